/*
 * Wraps either a FragmentActivity or a Fragment, so callers can reach the context, application,
 * fragment manager and lifecycle owner, and can start activities, without knowing which host they
 * hold. Each public constructor sets one of the two fields. Every method checks the activity first
 * and then the fragment, and returns null or does nothing when neither is set.
 */
package com.android.basis.app.content;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public class ActivityFragmentProxy {

    private FragmentActivity mActivity;
    private Fragment mFragment;

    /**
     * Leaves both fields null, so every getter would return null and the start methods would do
     * nothing; being private, it cannot be used from outside, so callers must pass a host.
     */
    private ActivityFragmentProxy() {

    }

    public ActivityFragmentProxy(FragmentActivity context) {
        mActivity = context;
    }

    public ActivityFragmentProxy(Fragment fragment){
        mFragment = fragment;
    }

    public Application getApplication(){
        if(mActivity != null) {
            return mActivity.getApplication();
        }else if(mFragment != null){
            // Reads the application through the fragment's context, which is present only while
            // the fragment is attached.
            return (Application) mFragment.getContext().getApplicationContext();
        }
        return null;
    }

    public Context getContext(){
        if(mActivity != null) {
            return mActivity;
        }else if(mFragment != null){
            return mFragment.getContext();
        }
        return null;
    }

    public FragmentActivity getActivity(){
        if(mActivity != null) {
            return mActivity;
        }else if(mFragment != null){
            return mFragment.getActivity();
        }
        return null;
    }

    public Fragment getFragment(){
        return mFragment;
    }

    /**
     * An activity host yields its support manager and a fragment host yields its child manager, so
     * fragments added through this proxy under a fragment host nest inside the wrapped fragment.
     */
    public FragmentManager getFragmentManager(){
        if(mActivity != null) {
            return mActivity.getSupportFragmentManager();
        }else if(mFragment != null){
            return mFragment.getChildFragmentManager();
        }
        return null;
    }

    public LifecycleOwner getLifecycleOwner(){
        if(mActivity != null) {
            return mActivity;
        }else if(mFragment != null){
            return mFragment;
        }
        return null;
    }

    public void startActivity(Intent intent){
        if(mActivity != null){
            mActivity.startActivity(intent);
        }else if(mFragment != null){
            mFragment.startActivity(intent);
        }
    }

    public void startActivityForResult(Intent intent, int requestCode){
        if(mActivity != null){
            mActivity.startActivityForResult(intent, requestCode);
        }else if(mFragment != null){
            mFragment.startActivityForResult(intent, requestCode);
        }
    }

    public void startActivityForResult(Intent intent, int requestCode, Bundle options){
        if(mActivity != null){
            mActivity.startActivityForResult(intent, requestCode, options);
        }else if(mFragment != null){
            mFragment.startActivityForResult(intent, requestCode, options);
        }
    }
}
