package fu.qi;


public final class R {
    public static final class array {
        public static final int fuqi=0x7f050000;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int keywords=0x7f010002;
        public static final int spots=0x7f010003;
        public static final int refreshInterval=0x7f010004;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int background1=0x7f020001;
        public static final int button_a=0x7f020002;
        public static final int button_aa=0x7f020003;
        public static final int fangda=0x7f020004;
        public static final int gd=0x7f020005;
        public static final int gdh=0x7f020006;
        public static final int gengduo=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int left=0x7f020009;
        public static final int left_h=0x7f02000a;
        public static final int mall=0x7f02000b;
        public static final int mall_h=0x7f02000c;
        public static final int navbar=0x7f02000d;
        public static final int right=0x7f02000e;
        public static final int right_h=0x7f02000f;
        public static final int suoxiao=0x7f020010;
        public static final int tbg=0x7f020011;
        public static final int tishi=0x7f020012;
    }
    public static final class id {
        public static final int button3=0x7f08000e;
        public static final int buttonLayout=0x7f080003;
        public static final int container=0x7f080000;
        public static final int domobAd=0x7f080007;
        public static final int downpage=0x7f080005;
        public static final int fenxiang=0x7f080006;
        public static final int imageView1=0x7f08000b;
        public static final int imageView2=0x7f08000d;
        public static final int linearLayout1=0x7f080001;
        public static final int mores=0x7f080009;
        public static final int textView1=0x7f080002;
        public static final int textView2=0x7f080008;
        public static final int textff=0x7f08000c;
        public static final int texts1=0x7f08000a;
        public static final int uppage=0x7f080004;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int info=0x7f030001;
        public static final int jieshao=0x7f030002;
        public static final int main=0x7f030003;
        public static final int ziti=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        public static final int[] cn_domob_android_ads_DomobAdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int cn_domob_android_ads_DomobAdView_backgroundColor=0;
        public static final int cn_domob_android_ads_DomobAdView_primaryTextColor=1;
        public static final int cn_domob_android_ads_DomobAdView_keywords=2;
        public static final int cn_domob_android_ads_DomobAdView_spots=3;
        public static final int cn_domob_android_ads_DomobAdView_refreshInterval=4;
    }
}
