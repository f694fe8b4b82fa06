/*
 * Maps a page of shared resources, each item with an id, kind, icon, name and price. The list is
 * null when the response lacks it.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.entity;

import java.util.List;

/**
 * 共享资源列表 (appRes/list)
 */
public class ShareFileItemBean {
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        return list;
    }

    public static class ItemBean {
        private String id;
        //图片 / 视频 / 文档
        private String type;
        private String resIco;
        private String rname;
        /**
         * An int, so a missing price reads as 0, the same as a real zero price.
         */
        private int price;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getResIco() {
            return resIco;
        }

        public String getRname() {
            return rname;
        }

        public int getPrice() {
            return price;
        }
    }
}
