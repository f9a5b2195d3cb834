/*
 * Collects string constants: SP_NAME, three preference-style keys, two web roots and relative page
 * paths, none of which starts with a slash.
 */
package com.daldatec.notebook.config;

public class MyConstant {
    public static final String SP_NAME = "qiyu";
    public static final String SHOW_GUIDE = "show_guide";
    public static final String SHOW_INTRODUCE_PAGE = "show_introduce_page";

    public static final String AGREE_APP_PROTOCOL = "agree_app_protocol";

    public static final String Test_URL = "http://192.168.31.233:5173/#";
    public static final String H5_Domain = "http://h5.app.example/#/";

    /**
     * The two agreement paths point at one page and differ only in the value of the code query
     * parameter.
     */
    public static final String User_Service_Path = "agreement?code=200001";
    public static final String Privacy_Policy_Path = "agreement?code=200002";
    public static final String About_Path = "about";
    public static final String Introduce_Path = "templete-introduce";

    public static final String Feedback_Path = "setting/feedback";

}
