/*
 * Lists six fixed sound labels in a RecyclerView and highlights the row at index currentNum when
 * it is bound. Tapping a row moves the highlight to that row and reports its label and index to an
 * optional listener. The adapter keeps a reference to the highlighted TextView, so a tap can
 * restyle the previous selection directly without rebinding the list.
 */
package com.evratix.thinksnsplus.modules.tool;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

public class MetronomeMusicAdapter extends RecyclerView.Adapter<MetronomeMusicAdapter.MetronomeViewholder> {
    private  String[] strArray = new String[]{"真实节拍器","风铃声","木鱼声","牛铃","架子鼓","拍手声"};
    private int currentNum = 0;
    /**
     * Starts as a detached TextView so the click handler always has something to restyle, even
     * before row currentNum has been bound. Binding that row replaces it with the real view.
     */
    private TextView currentTv;
    private Context context;
    public MetronomeMusicAdapter(Context context){currentTv = new TextView(context);this.context = context;}
    @Override
    public int getItemCount() {
        return strArray.length;
    }

    public MetronomeMusicListener getMetronomeMusicListener() {
        return MetronomeMusicListener;
    }

    public void setMetronomeMusicListener(MetronomeMusicListener metronomeMusicListener) {
        MetronomeMusicListener = metronomeMusicListener;
    }

    public MetronomeMusicListener MetronomeMusicListener;
    @Override
    public void onBindViewHolder(@NonNull MetronomeViewholder metronomeViewholder, final int i) {
        metronomeViewholder.tv_name.setText(strArray[i]);
        // Rows are recycled, so both branches must set the background and text color. Otherwise a
        // reused row that was once highlighted would keep the selected look.
        if(currentNum==i){
            metronomeViewholder.tv_name.setBackground(context.getDrawable(R.drawable.bg_metronomemusic));
            metronomeViewholder.tv_name.setTextColor(Color.parseColor("#16AE80"));
            currentTv = metronomeViewholder.tv_name;
        }else {
            metronomeViewholder.tv_name.setBackground(context.getDrawable(R.drawable.bg_metronome_covert));
            metronomeViewholder.tv_name.setTextColor(Color.parseColor("#F0FCF4"));
        }
        metronomeViewholder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The previous selection is restyled before the tapped row. If the same row is
                // tapped twice, the later calls reapply the selected style, so it stays
                // highlighted.
                currentTv.setBackground(context.getDrawable(R.drawable.bg_metronome_covert));
                currentTv.setTextColor(Color.parseColor("#F0FCF4"));
                metronomeViewholder.tv_name.setBackground(context.getDrawable(R.drawable.bg_metronomemusic));
                metronomeViewholder.tv_name.setTextColor(Color.parseColor("#16AE80"));
                currentTv = metronomeViewholder.tv_name;
                // The listener is optional; with none set, a tap only changes the styling.
                if(getMetronomeMusicListener()!=null){
                    getMetronomeMusicListener().clickItem(strArray[i],i);
                }
            }
        });
    }

    @NonNull
    @Override
    public MetronomeViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_metronomemusic,viewGroup,false);
        return new MetronomeViewholder(view);
    }
    public interface MetronomeMusicListener{
        void clickItem(String name,int index);
    }
    public class MetronomeViewholder extends RecyclerView.ViewHolder{
        private TextView tv_name;
        public MetronomeViewholder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
        }
    }
}
