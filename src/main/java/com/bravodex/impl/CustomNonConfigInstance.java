/*
 * Groups a SafeFragmentTransaction with one other object of any type, both fixed at construction
 * and visible only inside this package.
 */
package com.bravodex.impl;

import com.bravodex.safeFragmentTransaction.SafeFragmentTransaction;

final class CustomNonConfigInstance {

    final SafeFragmentTransaction safeFragmentTransaction;
    final Object other;

    CustomNonConfigInstance(final SafeFragmentTransaction safeFragmentTransaction,
                            final Object other) {
        this.safeFragmentTransaction = safeFragmentTransaction;
        this.other = other;
    }
}
