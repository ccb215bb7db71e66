/*
 * Package-private supplier that hands out a Lock on each get call.
 */
package com.github.quadetia.cdi;

import java.util.concurrent.locks.Lock;

interface LockSupplier {

    Lock get();
}
