/*
 * Shows the pad settings screen, keeping seven pad note numbers in padNumArray and copying them
 * into the outgoing padBytes message before it is sent over Bluetooth. setInitData reads the notes
 * and the mode flag from a device buffer, and setPageType or the pagetype argument decides which
 * views show. Event-bus messages either replace the note array or reset it to its defaults and
 * send the message. Clicks switch between two modes, open a separate activity with the current
 * notes, or, on page type 2, ask the parent fragment for its general view. The fragment registers
 * on the event bus in initView and unregisters in onDestroy.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.guzu.Apx2PadGuzuActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.OriginalityArrangerFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class Apx2PADFragment extends TSFragment<Apx2PADContract.Presenter> implements Apx2PADContract.View {


    @BindView(R.id.tv_model1)
    public TextView tv_model1;
    @BindView(R.id.tv_model2)
    public TextView tv_model2;

    @BindView(R.id.iv_show)
    public ImageView iv_show;
    @BindView(R.id.ll_tongyong)
    public LinearLayout ll_tongyong;

    @BindView(R.id.ll_guzu)
    public LinearLayout ll_guzu;

    /**
     * Note number for each of the seven pads; refresh restores these same starting values, which
     * also match the initial pad bytes in padBytes.
     */
    private int[] padNumArray = {36, 38, 42, 46, 47, 50, 49};

    @Inject
    public Apx2PADPresenter musicScorePresenter;
    /**
     * Selected mode, 0 for the first label and 1 for the second; refresh resets it to 0.
     */
    private int chordModuleNum = 0;

    // Pad note numbers occupy bytes 10 to 16 of this message
    public byte[] padBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x37, 0x35, 0x00, 0x02, 6, 7, 0, (byte) 36, (byte) 38, (byte) 42, (byte) 46, (byte) 47, (byte) 50, (byte) 49, (byte) 0x80, (byte) 0xF7};


    /**
     * Page mode from the pagetype argument or setPageType; 2 enables the general-view click and
     * also shows its row, 3 only hides the image.
     */
    private int pagetType = 0;

    private byte[] dataOne;
    private byte[] dataTwo;
    private byte[] dataThree;


    /**
     * Acts only on page type 2, where the parent fragment must be an OriginalityArrangerFragment
     * or the cast throws ClassCastException; any other type ignores the click.
     */
    private void openTongyongView(Void void1) {
        if (pagetType == 2) {
            ((OriginalityArrangerFragment) getParentFragment()).tongyongView();
        }
    }

    /**
     * The chosen label gets the selected colours and chordModuleNum is set, 0 here and 1 in
     * selectModel2.
     */
    private void selectModel1(Void void1) {
        setModle(tv_model1, tv_model2);
        chordModuleNum = 0;
    }

    private void selectModel2(Void void1) {
        setModle(tv_model2, tv_model1);
        chordModuleNum = 1;
    }

    /**
     * Hands the current padNumArray to the activity.
     */
    private void openGuzuActivity(Void void1) {
        Apx2PadGuzuActivity.startActivitys(getActivity(), padNumArray);
    }

    public static final Apx2PADFragment newInstance() {
        Apx2PADFragment fragment = new Apx2PADFragment();
        return fragment;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }


    /**
     * Runs on a REFRESH event and ignores its string payload: restores the seven default notes and
     * mode 0, copies the notes into padBytes, then sends the message if Bluetooth is ready.
     */
    @Subscriber(tag = "REFRESH")
    private void refresh(String moduleStr) {
        padNumArray[0] = 36;
        padNumArray[1] = 38;
        padNumArray[2] = 42;
        padNumArray[3] = 46;
        padNumArray[4] = 47;
        padNumArray[5] = 50;
        padNumArray[6] = 49;
        chordModuleNum = 0;

        // Pad i goes to byte i + 10, so pad 0 lands at index 10 and pad 6 at index 16; the byte
        // cast keeps the low eight bits, so a note of 128 is stored as -128.
        for (int i = 0; i < padNumArray.length; i++) {
            padBytes[i + 10] = (byte) padNumArray[i];
        }
        // Sending needs both an enabled adapter and a device held in BluetoothUtils; otherwise
        // only a toast is shown, though the array and padBytes have already been reset.
        if (BleManager.getInstance().isBlueEnable() && BluetoothUtils.bleDevice != null) {
            BluetoothUtils.sendMessage(padBytes);
        } else {
            ToastUtil.showToast("蓝牙未连接");
        }
    }

    /**
     * Takes the received array itself rather than a copy, so a later refresh writes its defaults
     * into that same array and needs it to have at least seven entries; padBytes is not updated
     * here.
     */
    @Subscriber(tag = "PADNUMARRAYUPDATA")
    private void updataPadNum(int[] updataArray) {
        padNumArray = updataArray;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Makes the REFRESH and PADNUMARRAYUPDATA subscribers live until the matching unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        // Without arguments the page type stays 0, so neither view change in setPageType happens.
        if (getArguments() != null) {
            int type = getArguments().getInt("pagetype", 0);
            setPageType(type);
        }
        // throttleFirst lets each click stream run its handler at most once per millisecond.
        RxView.clicks(ll_tongyong).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            openTongyongView(aVoid);
        });
        RxView.clicks(tv_model1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            selectModel1(aVoid);
        });

        RxView.clicks(tv_model2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            selectModel2(aVoid);
        });
        RxView.clicks(ll_guzu).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            openGuzuActivity(aVoid);
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_apx2_pad;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(String errorMsg) {
    }

    /**
     * Reads drawables through getActivity(), so it needs the fragment attached to an activity.
     */
    private void setModle(TextView selected, TextView unselected) {
        selected.setTextColor(Color.parseColor("#16AE80"));
        selected.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        unselected.setTextColor(Color.parseColor("#ff686868"));
        unselected.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores the buffer by type; for type 1 it also reads the mode flag at index 34 and the notes
     * at indexes 26 to 32, so such a buffer needs at least 35 bytes. Null data is ignored.
     */
    public void setInitData(byte[] data, int type) {
        if (data != null) {
            if (type == 1) {
                dataOne = data;
                // A zero at index 34 highlights the first label; any other value leaves both
                // labels unchanged.
                if ((data[34] & 0xFF) == 00) {
                    tv_model1.setTextColor(Color.parseColor("#16AE80"));
                    tv_model1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
                }
                // Masking with 0xFF reads each byte as unsigned, so a raw byte of -128 becomes
                // note 128; padBytes is not rewritten here.
                padNumArray[0] = data[26] & 0xFF;
                padNumArray[1] = data[27] & 0xFF;
                padNumArray[2] = data[28] & 0xFF;
                padNumArray[3] = data[29] & 0xFF;
                padNumArray[4] = data[30] & 0xFF;
                padNumArray[5] = data[31] & 0xFF;
                padNumArray[6] = data[32] & 0xFF;
                // Logs each pad index with the value just read from indexes 26 to 32.
                for (int i = 0; i < padNumArray.length; i++) {
                    Log.d("apx2pad", "apx2pad-----------" + i + "/////" + (data[26 + i] & 0xFF));

                }
            }

            if (type == 2) {
                dataTwo = data;

            }
            if (type == 3) {
                dataThree = data;
            }


        }
    }

    /**
     * Stores the mode first, so openTongyongView sees it even when the views are not bound yet.
     */
    public void setPageType(int type) {
        this.pagetType = type;
        if (type == 2) {
            // The view changes are skipped while iv_show is null: type 2 hides the image and shows
            // the general-view row, type 3 only hides the image.
            if (iv_show != null) {

                iv_show.setVisibility(View.GONE);
                ll_tongyong.setVisibility(View.VISIBLE);
            }

        }
        if (type == 3) {
            if (iv_show != null) {
                iv_show.setVisibility(View.GONE);
            }
        }
    }
}
