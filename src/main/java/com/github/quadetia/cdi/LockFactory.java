/*
 * Builds a ReadWriteLock per annotated method, given whether a timeout applies.
 */
package com.github.quadetia.cdi;

import java.util.concurrent.locks.ReadWriteLock;

import javax.enterprise.inject.spi.AnnotatedMethod;

public interface LockFactory {

    ReadWriteLock newLock(final AnnotatedMethod<?> annotatedMethod, final boolean hasTimeout);
}
