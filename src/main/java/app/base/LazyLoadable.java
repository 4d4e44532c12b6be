/*
 * Supplies, through getLayoutId, the layout resource id a lazily loaded page inflates.
 */
package app.base;

/**
 * 懒加载页面：提供要加载的布局。
 */
public interface LazyLoadable {

    int getLayoutId();
}
