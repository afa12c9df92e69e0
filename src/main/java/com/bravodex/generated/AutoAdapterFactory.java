package com.bravodex.generated;

import com.bravodex.autoadapter.AutoAdapter;
import com.bravodex.autoadapter.SortedAutoAdapter;

/**
 * Builds the adapters over ViewHolderFactoryImpl, so every renderer gets its row layout and holder.
 */
public final class AutoAdapterFactory {

    public static AutoAdapter createAutoAdapter() {
        return new AutoAdapter(new ViewHolderFactoryImpl());
    }

    public static SortedAutoAdapter createSortedAutoAdapter() {
        return new SortedAutoAdapter(new ViewHolderFactoryImpl());
    }
}
