// Stand-in for the unserved EZ open SDK (com.videogo): only the members this app calls.
package com.videogo.openapi;

public class EZConstants {
    public enum EZVideoLevel {
        VIDEO_LEVEL_FLUNET(0);

        private final int level;

        EZVideoLevel(int level) { this.level = level; }

        public int getVideoLevel() { return level; }
    }

    public enum EZPTZCommand {
    }

    public enum EZPTZAction {
    }
}
