/*
 * Checks that a write attempted while the same thread holds the class's read lock times out,
 * because a ReentrantReadWriteLock cannot upgrade read to write.
 */
package com.github.quadetia.cdi;

import java.util.concurrent.TimeoutException;

import javax.enterprise.inject.spi.CDI;

import org.jboss.weld.environment.se.Weld;
import org.junit.Test;

public class LockedTest {

    @Locked(LockType.READ)
    public static class Store {

        public void read() throws Exception {
            // Goes through the container so the write call is intercepted.
            CDI.current().select(Store.class).get().write();
        }

        @Locked(timeout = 0)
        public void write() throws TimeoutException {
        }
    }

    @Test(expected = TimeoutException.class, timeout = 5000)
    public void writeWaitsForRead() throws Exception {
        new Weld().initialize().select(Store.class).get().read();
    }
}
