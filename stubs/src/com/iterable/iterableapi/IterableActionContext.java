// Stand-in for com.iterable:iterableapi (not served by the registry here); the app reads nothing
// from it.
package com.iterable.iterableapi;

public class IterableActionContext {
}
