package com.jalsaren.cc.code.enums;

/**
 * Page load states shown by BaseActivity/BaseFragment; SUCCESS shows the content only.
 */
public enum LoadState {
    LOADING,
    SUCCESS,
    NO_NETWORK,
    NO_DATA,
    ERROR
}
