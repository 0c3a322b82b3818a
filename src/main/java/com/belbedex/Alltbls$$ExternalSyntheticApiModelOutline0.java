/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.belbedex;

public final class Alltbls$$ExternalSyntheticApiModelOutline0 {
}
