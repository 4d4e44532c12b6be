/*
 * Fills the drarolioOrderComponent field of a DrarolioDetailContainerFragment from a Provider
 * given at construction. create is a static shortcut for the constructor, and injectMembers must
 * run on a non-null fragment before that field is read.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container;

import com.evratix.thinksnsplus.modules.drarolio.order.DrarolioOrderComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrarolioDetailContainerFragment_MembersInjector implements MembersInjector<DrarolioDetailContainerFragment> {
    private final Provider<DrarolioOrderComponent> drarolioOrderComponentProvider;

    public DrarolioDetailContainerFragment_MembersInjector(Provider<DrarolioOrderComponent> drarolioOrderComponentProvider) {

        this.drarolioOrderComponentProvider = drarolioOrderComponentProvider;
    }

    public static MembersInjector<DrarolioDetailContainerFragment> create(Provider<DrarolioOrderComponent> drarolioOrderComponentProvider) {
        return new DrarolioDetailContainerFragment_MembersInjector(drarolioOrderComponentProvider);
    }

    @Override
    public void injectMembers(DrarolioDetailContainerFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        // The provider is queried on every injectMembers call, so injecting the same fragment
        // twice overwrites the field with whatever the provider returns at that moment.
        instance.drarolioOrderComponent = drarolioOrderComponentProvider.get();
    }
}
