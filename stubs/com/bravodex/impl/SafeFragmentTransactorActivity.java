// Stand-in for the SafeFragmentTransaction library's activity base (the library is not served here), written from
// its callers: BaseActivity extends it, hands it one "other" object to keep across a configuration change
// (onRetainOtherNonConfigInstance) and gets it back in the recreated activity (getLastOtherNonConfigInstance).
// The object travels in the checked-in CustomNonConfigInstance, as the activity's custom non-configuration instance.
package com.bravodex.impl;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SafeFragmentTransactorActivity extends AppCompatActivity {

    public Object onRetainOtherNonConfigInstance() {
        return null;
    }

    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        // No transaction is ever queued (see SafeFragmentTransaction), so only the other object is kept.
        return new CustomNonConfigInstance(null, onRetainOtherNonConfigInstance());
    }

    @SuppressWarnings("deprecation")
    public final Object getLastOtherNonConfigInstance() {
        final CustomNonConfigInstance last = (CustomNonConfigInstance) getLastCustomNonConfigurationInstance();
        return last != null ? last.other : null;
    }
}
