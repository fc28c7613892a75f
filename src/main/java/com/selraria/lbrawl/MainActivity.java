/*
 * Shows a bottom-anchored banner ad over a Unity player activity, driven by public methods that
 * each post a numbered message to a Handler so the view work runs on the thread that created the
 * activity. Send_set must come first: setting() builds the overlay layout and the AdView, and
 * until then show and hide do nothing. set_enable and set_disable only switch the state field
 * between 0 and 1, and the test message shows a toast.
 */
package com.selraria.lbrawl;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.co.shallwead.sdk.ShallWeAdBanner;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    public AdView adView;   // 광고
    public AdRequest adRequest;

    private RelativeLayout relativeLayout=null; // 화면 레이아웃
    public RelativeLayout.LayoutParams params=null;// 광고 속성
    public int sw=0;                // 광고 글로벌 플레그
    public int state=0;

    ShallWeAdBanner banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    // 셋팅 전송
    public void Send_set()
    {
        // The codes 0 to 5 sent here must match the cases in handleMessage.
        handler.sendEmptyMessage(0);
    }
    // 보이기 전송
    public void Send_show()
    {
        handler.sendEmptyMessage(1);
    }
    // 숨기기 전송
    public void Send_hide()
    {
        handler.sendEmptyMessage(2);
    }
    // 테스트  전송
    public void test()
    {
        handler.sendEmptyMessage(3);
    }
    // set_enable 전송
    public void set_enable()
    {
        handler.sendEmptyMessage(4);
    }
    // set_disable 전송
    public void set_disable()
    {
        handler.sendEmptyMessage(5);
    }

    public Handler handler=new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Any other code matches no case and is ignored.
            switch(msg.what) {
                case 0 :
                    setting();
                    break;
                case 1 :
                    show();
                    break;
                case 2 :
                    hide();
                    break;
                case 3 :
                    Toast.makeText(getApplicationContext(),"토스트메시지입니다.",Toast.LENGTH_LONG).show();
                    break;
                case 4 :
                    state = 0;
                    break;
                case 5 :
                    state = 1;
                    break;
            }
        }
    };
    public void setting()
    {
        relativeLayout = new RelativeLayout(this);
        // Each call adds another full-screen overlay, so calling Send_set twice stacks two layouts
        // and two banners.
        addContentView(relativeLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Alpha 10 out of 255 gives a barely visible dark tint over the game view.
        relativeLayout.setBackgroundColor(Color.argb(10, 0, 0, 0));

        params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // 배너 위치를 화면 하단에 고정시킵니다.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // AdMob 광고
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.BANNER);

        adRequest = new AdRequest.Builder().build();
        // The built request is kept so show() can reuse it for later loads.
        adView.loadAd(adRequest);
        adView.setVisibility(AdView.VISIBLE);
        relativeLayout.addView(adView, params);
    }

    public void show(){
        if (adView != null) {
            adView.setVisibility(AdView.VISIBLE);
            // Reusing the stored request fetches a fresh ad each time the banner is shown.
            adView.loadAd(adRequest);
        }
    }

    public void hide(){
        if (adView != null) {
            // GONE rather than INVISIBLE also frees the banner's space in the layout.
            adView.setVisibility(AdView.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers the case where Send_set never ran and adView is still null.
        if (adView != null) {
            adView.destroy();
        }
    }
}
