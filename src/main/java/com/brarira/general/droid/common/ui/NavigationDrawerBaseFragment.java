package com.brarira.general.droid.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen shown in the host's fl_fragment_frame: it inflates getContentView(), binds its views,
 * hands over to onViewReady, and gives the host its title and its menu (getMenuId(), 0 for none).
 */
public abstract class NavigationDrawerBaseFragment extends Fragment {

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(getMenuId() != 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        onViewReady(inflater, container, savedInstanceState);
        return view;
    }

    protected void onViewReady(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected abstract int getContentView();

    public abstract int getActionBarTitle();

    public abstract int getMenuId();

    @Override
    public void onResume() {
        super.onResume();
        if (getActionBarTitle() != 0) {
            getActivity().setTitle(getActionBarTitle());
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(getMenuId(), menu);
    }

    /**
     * True while the fragment is in its host and not being removed: its views may be changed.
     */
    public boolean isActive() {
        return isAdded() && !isRemoving();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
