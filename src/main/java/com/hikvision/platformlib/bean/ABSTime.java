package com.hikvision.platformlib.bean;

public class ABSTime {
    public int dwYear;
    public int dwMonth;
    public int dwDay;
    public int dwHour;
    public int dwMintes;
    public int dwSeconds;

    /**
     * 构造函数
     *
     * @param dwYear    年 如2020
     * @param dwMonth   月 0-11分别为一月-12月
     * @param dwDay     日 1-31
     * @param dwHour    时 0-23
     * @param dwMintes  分 0-59
     * @param dwSeconds 秒 0-59
     */
    public ABSTime(int dwYear, int dwMonth, int dwDay, int dwHour, int dwMintes, int dwSeconds) {
        this.dwYear = dwYear;
        this.dwMonth = dwMonth;
        this.dwDay = dwDay;
        this.dwHour = dwHour;
        this.dwMintes = dwMintes;
        this.dwSeconds = dwSeconds;
    }
}
