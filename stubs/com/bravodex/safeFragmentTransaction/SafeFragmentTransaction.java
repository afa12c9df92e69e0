// Stand-in for the SafeFragmentTransaction library's transaction type (the library is not served here). Only its
// name is used: the checked-in CustomNonConfigInstance pairs one with the activity's retained object; no app code
// queues a fragment transaction through it, so it has no members.
package com.bravodex.safeFragmentTransaction;

public class SafeFragmentTransaction {
}
