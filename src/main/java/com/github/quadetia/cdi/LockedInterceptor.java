/*
 * Interceptor bound by the Locked annotation that passes every intercepted call to an injected
 * LockedStrategy and returns that result unchanged.
 */
package com.github.quadetia.cdi;

import java.io.Serializable;

import javax.annotation.Priority;
import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

@Locked
@Interceptor
@Priority(Interceptor.Priority.LIBRARY_BEFORE)
public class LockedInterceptor implements Serializable {

    @Inject
    private LockedStrategy lockedStrategy;

    @AroundInvoke
    public Object invoke(InvocationContext invocationContext) throws Exception {
        return this.lockedStrategy.execute(invocationContext);
    }
}
