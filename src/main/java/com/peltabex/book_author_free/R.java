package com.peltabex.book_author_free;

public final class R {
    public static final class attr {
        /**  Goes in the view that contains the <code>MapFragment</code>.
             <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
             <p>This should be "<code>true</code>" if the app will later switch to a different Fragment instance. Otherwise,
             it should be "<code>false</code>".
             <p>It is assumed to be "false," unless set otherwise.
             <p>Note: This should not be set if you are using <code>getChildFragmentManager()</code>. The
             Google Maps API should only be running once the app is in the <code>RESUMED</code> state,
             and the Map Fragment lifecycle is already taken care of.
        */
        public static final int useViewLifecycle=0x7f01000f;
        /**  Specifies the zoom level for the Map.
             <p>Must be a floating-point value.
             <p>This corresponds to the <code>zoom</code> property in
             {@link com.google.android.gms.maps.model.CameraPosition}.
             <p>There is no default value.
        */
        public static final int cameraZoom=0x7f010008;
        /**  Specifies the longitude for the Map's camera target.
             <p>Must be a floating-point value, between -180 and 180.
             <p>This corresponds to the <code>target.longitude</code> property in
             {@link com.google.android.gms.maps.model.CameraPosition}.
             <p>There is no default value.
        */
        public static final int cameraTargetLng=0x7f010006;
        /**  Enables or disables rotate gestures.
             <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
             <p>This property can also be changed using
             {@link com.google.android.gms.maps.UiSettings#setRotateGesturesEnabled(boolean)}.
             <p>It is assumed to be "true" if not set otherwise.
        */
        public static final int uiRotateGestures=0x7f01000a;
        /**  Enables or disables compass toggles.
             <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
             <p>This property can also be changed using
             {@link com.google.android.gms.maps.UiSettings#setCompassEnabled(boolean)}.
             <p>It is assumed to be "true" if not set otherwise.
        */
        public static final int uiCompass=0x7f010009;
        /**  Enables or disables zoom gestures.
             <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
             <p>This property can also be changed using
             {@link com.google.android.gms.maps.UiSettings#setZoomGesturesEnabled(boolean)}.
             <p>It is assumed to be "true" if not set otherwise.
        */
        public static final int uiZoomGestures=0x7f01000e;
        public static final int adSizes=0x7f010001;
        public static final int mapType=0x7f010003;
        /** The AdView must use this attribute to specify an AdSize. The adSize can be a predefined
	         AdSize constant or a custom size in the format [width]x[height]. Predefined AdSize's are
	         case sensitive and must follow one of the following forms:
	         BANNER - 320x50, Standard Banner (Phones and Tablets)

	         LARGE_BANNER - 320x100, Large Banner (Phones and Tablets)

	         MEDIUM_RECTANGLE - 300x250, IAB Medium Rectangle (Phones and Tablets)

	         FULL_BANNER - 486x60, IAB Full-Size Banner (Tablets)

	         LEADERBOARD - 728x90, IAB Leaderboard (Tablets)

	         SMART_BANNER - Screen width x 32|50|90, Smart Banner (Phones and Tablets)
	         For example, com.google.android.gms.ads.AdSize.BANNER and "320x50" represent the
	         standard banner size on phones and tablets. This attribute is required for AdView. */
        public static final int adSize=0x7f010000;
        /**  Enables or disables zooming in the user interface.
             <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
             <p>This property can also be changed using
             {@link com.google.android.gms.maps.UiSettings#setZoomControlsEnabled(boolean)}.
             <p>It is assumed to be "false" if not set otherwise.
        */
        public static final int uiZoomControls=0x7f01000d;
        /**  Sets the level of tilt from 0 (directly overhead) and up to a fixed maximum limit that
             depends on the zoom level.
             <p>Must be a floating-point value which may be truncated to an integer.
             <p>This corresponds to the <code>tilt</code> property in
             {@link com.google.android.gms.maps.model.CameraPosition}.
             <p>There is no default value.
        */
        public static final int cameraTilt=0x7f010007;
        public static final int zOrderOnTop=0x7f010010;
        /**  Specifies the bearing for the Map's camera position, in degrees.
             <p>Must be a floating-point value.
             <p>This is only relevant when the <code>uiRotateGestures</code> attribute is set to "false".
             <p>This corresponds to the <code>bearing</code> property in
             {@link com.google.android.gms.maps.model.CameraPosition}.
             <p>There is no default value.
        */
        public static final int cameraBearing=0x7f010004;
        /**  Enables or disables tilt gestures.
             <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
             <p>This property can also be changed using
             {@link com.google.android.gms.maps.UiSettings#setTiltGesturesEnabled(boolean)}.
             <p>It is assumed to be "true" if not set otherwise.
        */
        public static final int uiTiltGestures=0x7f01000c;
        /**  Specifies the latitude for the Map's camera target.
             <p>Must be a floating-point value, between -85 and 85.
             <p>This corresponds to the <code>target.latitude</code> property in
             {@link com.google.android.gms.maps.model.CameraPosition}.
             <p>There is no default value.
        */
        public static final int cameraTargetLat=0x7f010005;
        /**  Enables or disables scroll gestures.
             <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
             <p>This property can also be changed using
             {@link com.google.android.gms.maps.UiSettings#setScrollGesturesEnabled(boolean)}.
             <p>It is assumed to be "true" if not set otherwise.
        */
        public static final int uiScrollGestures=0x7f01000b;
        public static final int adUnitId=0x7f010002;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04000a;
        public static final int common_signin_btn_text_light=0x7f04000b;
    }
    public static final class dimen {
        public static final int activity_vertical_margin=0x7f080001;
        public static final int activity_horizontal_margin=0x7f080000;
    }
    public static final class drawable {
        public static final int background3=0x7f020000;
        public static final int bbkg_director=0x7f020001;
        public static final int bbkg_film=0x7f020002;
        public static final int bronze1=0x7f020003;
        public static final int bronze1pts=0x7f020004;
        public static final int chronometer=0x7f020005;
        public static final int common_signin_btn_icon_dark=0x7f020006;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020007;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020008;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020009;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000a;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000b;
        public static final int common_signin_btn_icon_focus_light=0x7f02000c;
        public static final int common_signin_btn_icon_light=0x7f02000d;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000e;
        public static final int common_signin_btn_icon_normal_light=0x7f02000f;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020010;
        public static final int common_signin_btn_icon_pressed_light=0x7f020011;
        public static final int common_signin_btn_text_dark=0x7f020012;
        public static final int common_signin_btn_text_disabled_dark=0x7f020013;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020014;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020015;
        public static final int common_signin_btn_text_disabled_light=0x7f020016;
        public static final int common_signin_btn_text_focus_dark=0x7f020017;
        public static final int common_signin_btn_text_focus_light=0x7f020018;
        public static final int common_signin_btn_text_light=0x7f020019;
        public static final int common_signin_btn_text_normal_dark=0x7f02001a;
        public static final int common_signin_btn_text_normal_light=0x7f02001b;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001c;
        public static final int common_signin_btn_text_pressed_light=0x7f02001d;
        public static final int dead_director=0x7f02001e;
        public static final int fail1=0x7f02001f;
        public static final int gold1=0x7f020020;
        public static final int gold1pts=0x7f020021;
        public static final int ic_launcher=0x7f020022;
        public static final int ic_plusone_medium_off_client=0x7f020023;
        public static final int ic_plusone_small_off_client=0x7f020024;
        public static final int ic_plusone_standard_off_client=0x7f020025;
        public static final int ic_plusone_tall_off_client=0x7f020026;
        public static final int info=0x7f020027;
        public static final int leaderboard=0x7f020028;
        public static final int log_score=0x7f020029;
        public static final int log_score_btn=0x7f02002a;
        public static final int log_score_edt=0x7f02002b;
        public static final int match_director=0x7f02002c;
        public static final int match_film=0x7f02002d;
        public static final int menu=0x7f02002e;
        public static final int menu_dead=0x7f02002f;
        public static final int menu_normal=0x7f020030;
        public static final int menu_pressed=0x7f020031;
        public static final int normal_director=0x7f020032;
        public static final int normal_film=0x7f020033;
        public static final int pressed_film=0x7f020034;
        public static final int selected_correct_film=0x7f020035;
        public static final int selected_wrong_film=0x7f020036;
        public static final int silver1=0x7f020037;
        public static final int silver1pts=0x7f020038;
        public static final int star1=0x7f020039;
        public static final int wrong_film_motion=0x7f02003a;
    }
    public static final class id {
        public static final int action_settings=0x7f050040;
        public static final int directorBox1=0x7f050024;
        public static final int directorBox2=0x7f050025;
        public static final int directorBox3=0x7f050026;
        public static final int directorBox4=0x7f050027;
        public static final int directorBox5=0x7f050028;
        public static final int directorBox6=0x7f050029;
        public static final int directorBox7=0x7f05002a;
        public static final int directorBox8=0x7f05002b;
        public static final int directorBox9=0x7f05002c;
        public static final int displayInfo=0x7f050007;
        public static final int filmBox1=0x7f05002d;
        public static final int filmBox10=0x7f050036;
        public static final int filmBox11=0x7f050037;
        public static final int filmBox12=0x7f050038;
        public static final int filmBox13=0x7f050039;
        public static final int filmBox14=0x7f05003a;
        public static final int filmBox15=0x7f05003b;
        public static final int filmBox16=0x7f05003c;
        public static final int filmBox17=0x7f05003d;
        public static final int filmBox18=0x7f05003e;
        public static final int filmBox2=0x7f05002e;
        public static final int filmBox3=0x7f05002f;
        public static final int filmBox4=0x7f050030;
        public static final int filmBox5=0x7f050031;
        public static final int filmBox6=0x7f050032;
        public static final int filmBox7=0x7f050033;
        public static final int filmBox8=0x7f050034;
        public static final int filmBox9=0x7f050035;
        public static final int gdisplay=0x7f050015;
        public static final int getFullVersion=0x7f05000a;
        public static final int hybrid=0x7f050004;
        public static final int info=0x7f050023;
        public static final int leaderboard=0x7f050008;
        public static final int leaders=0x7f050022;
        public static final int level=0x7f050021;
        public static final int liteVersion=0x7f050009;
        public static final int logScore=0x7f05000b;
        public static final int logScoreBronze=0x7f050012;
        public static final int logScoreBronzePts=0x7f05000f;
        public static final int logScoreBtn=0x7f050014;
        public static final int logScoreEdt=0x7f050013;
        public static final int logScoreGold=0x7f050010;
        public static final int logScoreGoldPts=0x7f05000d;
        public static final int logScorePts=0x7f05000c;
        public static final int logScoreSilver=0x7f050011;
        public static final int logScoreSilverPts=0x7f05000e;
        public static final int motionBox1=0x7f05003f;
        public static final int myChronometer=0x7f050006;
        public static final int myRelativeLayout1=0x7f050005;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int satellite=0x7f050002;
        public static final int star1=0x7f050016;
        public static final int star10=0x7f05001f;
        public static final int star2=0x7f050017;
        public static final int star3=0x7f050018;
        public static final int star4=0x7f050019;
        public static final int star5=0x7f05001a;
        public static final int star6=0x7f05001b;
        public static final int star7=0x7f05001c;
        public static final int star8=0x7f05001d;
        public static final int star9=0x7f05001e;
        public static final int start=0x7f050020;
        public static final int terrain=0x7f050003;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class string {
        public static final int location_client_powered_by_google=0x7f06001a;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_signin_button_text=0x7f060012;
        public static final int action_settings=0x7f06001c;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int hello_world=0x7f06001d;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int app_name=0x7f06001b;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int auth_client_needs_installation_title=0x7f060016;
    }
    public static final class styleable {
        public static final int[] AdsAttrs=new int[]{R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int AdsAttrs_adSize=0;

        public static final int[] MapAttrs=new int[]{R.attr.mapType, R.attr.cameraBearing, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.uiCompass, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop};
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_zOrderOnTop=13;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_cameraTilt=4;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class style {
        public static final int AppTheme=0x7f090001;
        public static final int AppBaseTheme=0x7f090000;
    }
}
