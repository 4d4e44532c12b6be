// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker), not served on Maven Central: only the members this project calls.
// A grid of photos (three a row), loaded with Glide. Until expanded it shows at most nine, and a click on the ninth
// of a longer list asks the delegate to expand; a click on any other photo tells the delegate which one.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends GridLayout {

    private static final int MAX_COUNT = 9;

    private ArrayList<String> mData = new ArrayList<>();
    private Delegate mDelegate;
    private int mCurrentClickItemPosition;
    private boolean mIsExpand;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always three columns, with no attributes read and no spacing; the library takes its span
        // count, item spacing and item width from XML attributes, and can show a lone photo large.
        setColumnCount(3);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        mData = photos == null ? new ArrayList<>() : photos;
        flushItems();
    }

    public void setIsExpand(boolean isExpand) {
        mIsExpand = isExpand;
    }

    public void flushItems() {
        removeAllViews();
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        int count = mIsExpand ? mData.size() : Math.min(mData.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            final int position = i;
            final boolean expandItem = !mIsExpand && mData.size() > MAX_COUNT && i == MAX_COUNT - 1;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
            imageView.setOnClickListener(v -> {
                mCurrentClickItemPosition = position;
                if (mDelegate == null) {
                    return;
                }
                if (expandItem) {
                    mDelegate.onClickExpand(this, v, position, mData.get(position), mData);
                } else {
                    mDelegate.onClickNinePhotoItem(this, v, position, mData.get(position), mData);
                }
            });
            addView(imageView);
            Glide.with(getContext()).load(mData.get(i)).into(imageView);
        }
        setVisibility(mData.isEmpty() ? GONE : VISIBLE);
    }

    public ArrayList<String> getData() {
        return mData;
    }

    public int getItemCount() {
        return mData.size();
    }

    public String getCurrentClickItem() {
        return mData.get(mCurrentClickItemPosition);
    }

    public int getCurrentClickItemPosition() {
        return mCurrentClickItemPosition;
    }

    public interface Delegate {

        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }
}
