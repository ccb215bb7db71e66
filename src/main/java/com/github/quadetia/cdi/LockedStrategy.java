/*
 * Strategy that runs an intercepted invocation, returning its result or throwing its exception.
 */
package com.github.quadetia.cdi;

import javax.interceptor.InvocationContext;

public interface LockedStrategy {

    public Object execute(InvocationContext invocationContext) throws Exception;
}
