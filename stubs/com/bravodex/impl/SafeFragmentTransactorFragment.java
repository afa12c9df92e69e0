// Stand-in for the SafeFragmentTransaction library's fragment base (the library is not served here), written from
// its callers: BaseFragment extends it and calls nothing of its own, so it is a plain androidx Fragment.
package com.bravodex.impl;

import androidx.fragment.app.Fragment;

public abstract class SafeFragmentTransactorFragment extends Fragment {
}
