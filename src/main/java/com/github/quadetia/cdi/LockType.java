/*
 * Two lock kinds, READ and WRITE; no other values exist.
 */
package com.github.quadetia.cdi;

public enum LockType {
    READ, WRITE
}
