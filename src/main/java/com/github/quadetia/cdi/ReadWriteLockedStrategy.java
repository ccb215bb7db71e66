/*
 * Runs an intercepted call while holding one read-write lock per declaring class, so calls from
 * any bean instances of that class share it. Read calls may overlap each other, while write calls
 * exclude every other call.
 */
package com.github.quadetia.cdi;

import java.util.concurrent.*;
import java.util.concurrent.locks.*;

import javax.enterprise.context.ApplicationScoped;
import javax.interceptor.InvocationContext;

@ApplicationScoped
public class ReadWriteLockedStrategy implements LockedStrategy {

    /**
     * Keyed by declaring class; computeIfAbsent creates each lock only once, even under concurrent
     * first calls.
     */
    private final ConcurrentMap<Class<?>, ReadWriteLock> locks = new ConcurrentHashMap<>();

    @Override
    public Object execute(InvocationContext invocationContext) throws Exception {
        Class<?> declaringClass = invocationContext.getMethod().getDeclaringClass();
        // Method-level annotation wins, otherwise the class-level one applies.
        Locked locked = invocationContext.getMethod().getAnnotation(Locked.class);
        if (locked == null) {
            locked = declaringClass.getAnnotation(Locked.class);
        }
        ReadWriteLock classLock = this.locks.computeIfAbsent(declaringClass, c -> new ReentrantReadWriteLock());
        LockSupplier lockSupplier = locked.value() == LockType.READ ? classLock::readLock : classLock::writeLock;
        Lock lock = lockSupplier.get();
        // A timeout of 0 fails at once unless the lock is free.
        if (!lock.tryLock(locked.timeout(), TimeUnit.MILLISECONDS)) {
            throw new TimeoutException();
        }
        // Unlock in finally so a throwing call cannot leave the lock held.
        try {
            return invocationContext.proceed();
        } finally {
            lock.unlock();
        }
    }
}
