/*
 * A Serializable bean that adds points to a cruise route: a method name plus params naming the
 * channel, priority, user and route number, and a list of points. Each point carries its point
 * number, preset index, dwell time and speed. The getters and setters only store and return
 * values, with no checks.
 */
package com.hikvision.platformlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 云台巡航路径添加巡航点
 */
public class PTZAddPointToCruiseRoute implements Serializable {

    /**
     * Stays null until setMethod is called.
     */
    private String method;
    private ParamsBean params;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Nested and static, so a ParamsBean can be built without an outer instance.
     */
    public static class ParamsBean implements Serializable {

        private String channelIndexCode;
        private String priority;
        private String userId;
        /**
         * An int, so it reads 0 when never set.
         */
        private int cruiseRoute;
        /**
         * The setter stores the given list and the getter returns that same list, so changes to it
         * show through.
         */
        private List<CruisePointsBean> cruisePoints;

        public String getChannelIndexCode() {
            return channelIndexCode;
        }

        public void setChannelIndexCode(String channelIndexCode) {
            this.channelIndexCode = channelIndexCode;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getCruiseRoute() {
            return cruiseRoute;
        }

        public void setCruiseRoute(int cruiseRoute) {
            this.cruiseRoute = cruiseRoute;
        }

        public List<CruisePointsBean> getCruisePoints() {
            return cruisePoints;
        }

        public void setCruisePoints(List<CruisePointsBean> cruisePoints) {
            this.cruisePoints = cruisePoints;
        }

        /**
         * Serializable like its enclosing classes, so the whole tree can be serialized when the
         * list implementation allows it.
         */
        public static class CruisePointsBean implements Serializable {

            /**
             * All four int fields default to 0 when not set.
             */
            private int cruisePoint;
            private int presetIndex;
            private int dwellTime;
            private int speed;

            public int getCruisePoint() {
                return cruisePoint;
            }

            public void setCruisePoint(int cruisePoint) {
                this.cruisePoint = cruisePoint;
            }

            public int getPresetIndex() {
                return presetIndex;
            }

            public void setPresetIndex(int presetIndex) {
                this.presetIndex = presetIndex;
            }

            public int getDwellTime() {
                return dwellTime;
            }

            public void setDwellTime(int dwellTime) {
                this.dwellTime = dwellTime;
            }

            public int getSpeed() {
                return speed;
            }

            public void setSpeed(int speed) {
                this.speed = speed;
            }
        }
    }
}
