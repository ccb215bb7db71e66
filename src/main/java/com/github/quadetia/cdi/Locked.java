/*
 * Annotation marking a bean class or method for locking; the method's own annotation overrides the
 * class's.
 */
package com.github.quadetia.cdi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.enterprise.util.Nonbinding;
import javax.interceptor.InterceptorBinding;

@InterceptorBinding
@Retention(RetentionPolicy.RUNTIME)
public @interface Locked {

    @Nonbinding
    LockType value() default LockType.WRITE;

    /**
     * Milliseconds to wait for the lock.
     */
    @Nonbinding
    long timeout() default Long.MAX_VALUE;
}
