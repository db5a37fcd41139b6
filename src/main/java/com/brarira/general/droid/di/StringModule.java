package com.brarira.general.droid.di;

import com.brarira.general.droid.model.pojo.claims.TriState;

/**
 * Maps app values to the codes the server sends and expects.
 */
public class StringModule {

    public String getTriState(TriState triState) {
        return triState == null ? null : triState.toStringValue();
    }
}
