/*
 * An empty final class with no fields, methods or behavior.
 */
package com.lanlatia.android.card.view.cvc;

public final class CvcMarkerTwo {
}
