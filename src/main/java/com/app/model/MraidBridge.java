/*
 * Declares an interface with no members in this package.
 */
package com.app.model;

public interface MraidBridge {
}
