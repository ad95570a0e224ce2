/*
 * Abstract dialog fragment base that removes the dialog's title, makes its window background
 * transparent, inflates the subclass layout, binds ButterKnife fields to it and then calls
 * onCreateViewDialog. The other helpers look up views in rootView, build and start intents from
 * the stored context, and swap fragments in the parent or child fragment manager.
 */
package com.melteno.anime.boy.girl;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import java.util.Objects;

public abstract class BaseDialogFragment extends DialogFragment {

    public View rootView;
    /**
     * Host activity, set only in onCreateView and null before that, so getIntent and inflate need
     * that call to have run first.
     */
    private Context context;

    @Deprecated
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * Searches only rootView. It returns null for ids outside the dialog layout and throws
     * NullPointerException if onCreateView has not run yet.
     */
    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void finish() {
        getActivity().finish();
    }

    public Intent getIntent(Class<?> c) {
        return new Intent(context, c);
    }

    public Intent getIntent(Class<?> c, int flag) {
        Intent intent = getIntent(c);
        intent.setFlags(flag);
        return intent;
    }

    public abstract int getLayoutId();

    public View inflate(int layoutId) {
        return inflate(layoutId, null);
    }

    public View inflate(int layoutId, ViewGroup root) {
        return LayoutInflater.from(context).inflate(layoutId, root);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to come before the dialog's content is set, which is why the
        // title is removed here. requireNonNull fails fast if the fragment is used without a
        // dialog.
        Dialog dialog = Objects.requireNonNull(super.getDialog());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(super.getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        context = getActivity();
        // attachToRoot is false because the dialog attaches the returned view itself. Binding
        // right after inflation lets onCreateViewDialog use the ButterKnife fields.
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        onCreateViewDialog();
        if (rootView != null) {
            return rootView;
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract void onCreateViewDialog();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void replaceChildFragment(int layoutId, Fragment fragment) {
        replaceFragment(getChildFragmentManager(), layoutId, fragment, false);
    }

    public void replaceFragment(int layoutId, Fragment fragment) {
        replaceFragment(layoutId, fragment, false);
    }

    public void replaceFragment(int layoutId, Fragment fragment, boolean addToBackStack) {
        replaceFragment(getFragmentManager(), layoutId, fragment, addToBackStack);
    }

    /**
     * commit is asynchronous. With addToBackStack the replacement is recorded unnamed, so Back
     * restores the previous fragment.
     */
    public void replaceFragment(FragmentManager fragmentManager, int layoutId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(layoutId, fragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    /**
     * An id missing from rootView makes findView return null, and this call then throws
     * NullPointerException.
     */
    public void setOnClickListener(int id, View.OnClickListener onClickListener) {
        findView(id).setOnClickListener(onClickListener);
    }

    public void startActivity(Class<?> c) {
        startActivity(getIntent(c));
    }

    public void startActivity(Class<?> c, int flag) {
        startActivity(getIntent(c, flag));
    }

    /**
     * finish ends the host activity, not only this dialog. The flag variants replace the intent's
     * flags through setFlags.
     */
    public void startActivityFinish(Class<?> c) {
        startActivity(c);
        finish();
    }

    public void startActivityFinish(Class<?> c, int flag) {
        startActivity(c, flag);
        finish();
    }

}
