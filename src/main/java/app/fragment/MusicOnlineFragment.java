/*
 * A lazily loaded page whose one behavior is a clickable area that opens
 * DynamicMusicDetailActivity with a fixed video URL, pitch values and title. newInstance stores
 * the title, MusicItem and type in the fragment's arguments. initData is empty, so all setup
 * happens in initView once the base class decides to load.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.model.MusicItem;
import io.dcloud.uniplugin.DynamicMusicDetailActivity;
import io.dcloud.uniplugin.R;

public class MusicOnlineFragment extends LazyFragment {

    public String title = "";
    public String subtitle = "";


    /**
     * MusicItem must be Serializable for putSerializable, and arguments set here are kept when the
     * framework recreates the fragment.
     */
    public static MusicOnlineFragment newInstance(String title, MusicItem musicItem, int type) {
        Bundle bundle = new Bundle();
        MusicOnlineFragment fragment = new MusicOnlineFragment();
        bundle.putSerializable("model", musicItem);
        bundle.putString("title", title);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.music_online_fragment;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {

        rootView.findViewById(R.id.lin_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity captured in onCreateView, which is assigned before lazyLoad
                // can reach initView on either path.
                Intent intent = new Intent(activity, DynamicMusicDetailActivity.class);
                intent.putExtra("url", "https://media.example/music/dynaVideo/2020-11-19/nospecurl/22041223235903195819.mp4");
                intent.putExtra("pitch", 0);
                intent.putExtra("old_pitch", "A调");
                intent.putExtra("new_pitch", "A调");
                intent.putExtra("title", "悲情秦腔");
                startActivity(intent);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
