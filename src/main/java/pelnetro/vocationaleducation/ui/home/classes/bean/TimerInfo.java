/*
 * Read-only holder for a recording's base URL and its start and end times, each time given as a
 * list of strings; it has getters but no setters or constructor.
 */
package pelnetro.vocationaleducation.ui.home.classes.bean;

import java.util.List;

/**
 * 课堂录像 (sVideoRecord/list): 回放地址与起止时间 (年,月,日,时,分,秒)
 */
public class TimerInfo {
    private String baseurl;
    private List<String> starttime;
    private List<String> endtime;

    public String getBaseurl() {
        return baseurl;
    }

    public List<String> getStarttime() {
        return starttime;
    }

    public List<String> getEndtime() {
        return endtime;
    }
}
