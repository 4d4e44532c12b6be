/*
 * Dialog that edits five equalizer band values for DynamicMusicDetailActivity, starting from a
 * comma-separated string such as "0,0,0,0,0". onCreate inflates the layout and calls setupView,
 * which parses the string into EqualizerBand rows, shows them through EqualizerAdapter in a
 * five-column grid and wires the buttons. The reset button rebuilds the rows at zero. The confirm
 * button joins the current values back into a string and passes it, with selectedIndex, to the
 * activity before closing.
 */
package app.tuning;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.EqualizerAdapter;
import app.callback.OnItemSelectedListener;
import app.util.ItemSpacingDecoration;
import app.model.EqualizerBand;
import io.dcloud.uniplugin.DynamicMusicDetailActivity;
import io.dcloud.uniplugin.R;

import java.util.ArrayList;
import java.util.List;

public class EqualizerDialog extends Dialog {
    public DynamicMusicDetailActivity activity;
    public RecyclerView recyclerView;
    public EqualizerAdapter adapter;
    public List<EqualizerBand> bands = new ArrayList<>();
    /**
     * Labels are paired with values by index, so the value string may have at most five parts; a
     * sixth part would index past this array.
     */
    public String[] bandLabels = { "60Hz", "230Hz", "910Hz", "3kHz", "14kHz"};
    public String[] bandValues = null;
    public String equalizerValue = "";
    /**
     * Passed to showStyleLabel on confirm; reset and the adapter's id 0 callback both set it back
     * to -1.
     */
    public int selectedIndex = -1;

    public EqualizerDialog(@NonNull DynamicMusicDetailActivity activity, int themeResId, String equalizerValue) {
        super(activity, themeResId);
        this.activity = activity;
        this.equalizerValue = equalizerValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equalizer_set_dialog_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        setupView();
    }

    private void initBands(){
        // TextUtils.isEmpty covers both null and the empty string, so parsing starts from five
        // zeros when no value is given.
        if(TextUtils.isEmpty(equalizerValue)){
            equalizerValue = "0,0,0,0,0";
        }
        if (equalizerValue != null) {
            // Example: "2,-1,0,3,0" splits into five strings, giving 60Hz=2 through 14kHz=0;
            // values stay as strings.
            bandValues = equalizerValue.split(",");
            bands.clear();
            for (int i = 0; i < bandValues.length ; i++) {
                EqualizerBand eqBand = new EqualizerBand(bandLabels[i], bandValues[i]);
                bands.add(eqBand);
            }
        }
        // Button listeners are attached here, so this method must run after setContentView.
        findViewById(R.id.iv_cancel).setOnClickListener(clickListener);
        findViewById(R.id.tv_sure).setOnClickListener(clickListener);
        findViewById(R.id.tv_reduction).setOnClickListener(clickListener);
    }

    private void setupAdapter(){
        adapter = new EqualizerAdapter(activity, bands);
        // Only id 0 is handled: the adapter's list replaces bands, so confirm reads whatever list
        // the adapter last reported.
        adapter.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onSelected(int selected, Object t, int id) {
                // 改变的是bands数组,清除原有选择状态
                if (id == 0) {
                    selectedIndex = -1;
                    bands = (List<EqualizerBand>) t;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setupView() {
        initBands();
        setupAdapter();
        // Vertical scrolling is switched off so the grid stays fixed inside the dialog; with five
        // bands and five columns, the items fill one row.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // 设置item的间距
        int spacing = (int) getContext().getResources().getDimension(R.dimen.px25);
        // Horizontal spacing only; the decoration's vertical branch puts it on both the left and
        // right of every cell.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(spacing,0));
    }

    /** 监听器 **/
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onButtonClick(v);
        }
    };

    public void onButtonClick(View v) {
        if (v.getId() == R.id.tv_reduction) {
            String remainVale = "0,0,0,0,0";
            equalizerValue = remainVale;
            selectedIndex = -1;
            bandValues = remainVale.split(",");
            // Clears and refills the current list, then builds a fresh adapter so the grid redraws
            // at zero.
            bands.clear();
            for (int i = 0; i < bandValues.length ; i++) {
                EqualizerBand eqBand = new EqualizerBand(bandLabels[i], bandValues[i]);
                bands.add(eqBand);
            }
            setupAdapter();
        } else if (v.getId() == R.id.iv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            try{
                equalizerValue = "";
                for (int i = 0; i <bands.size(); i++) {
                    equalizerValue += bands.get(i).getValue() + ",";
                }
                // Drops the trailing comma, e.g. bands 1,2,0,0,0 build "1,2,0,0,0," and become
                // "1,2,0,0,0". With an empty list the end index is -1 and substring throws, which
                // the catch prints while the dialog stays open.
                equalizerValue = equalizerValue.substring(0 ,equalizerValue.length()-1);
                activity.showStyleLabel(selectedIndex);
                activity.setPitchName(equalizerValue);
                dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
