/*
 * Holds the course-detail response as Gson maps it: a code plus a returnObject. The returnObject
 * groups the course's own info with one page object per kind of material and a plain list of
 * virtual-teaching entries. The classes have getters only, so values come only from
 * deserialization, and any section the response lacks stays null. Callers must check each page and
 * its list before use. The item classes share an RUrl/RName shape and accept both the capitalised
 * and the lower-case JSON keys.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 课程详情: 课程信息及其视频、照片、课件、文档、试卷、虚拟教学
 */
public class ClassDetailsBean {

    /**
     * The status code comes as a string and nothing here interprets it.
     */
    private String code;
    /**
     * Null when the response has no returnObject key, since the field has no default.
     */
    private ReturnObjectBean returnObject;

    public String getCode() {
        return code;
    }

    public ReturnObjectBean getReturnObject() {
        return returnObject;
    }

    public static class ReturnObjectBean {
        private CatalogBean catalog;
        private VideoPageBean videoPage;
        private ImgPageBean imgPage;
        private CoursePageBean coursePage;
        private WordPageBean wordPage;
        private PaperListBean paperList;
        /**
         * Unlike the other sections, this one is a bare list and not wrapped in a page object.
         */
        private List<CatalogsBean> catalogs;

        public CatalogBean getCatalog() {
            return catalog;
        }

        public VideoPageBean getVideoPage() {
            return videoPage;
        }

        public ImgPageBean getImgPage() {
            return imgPage;
        }

        public CoursePageBean getCoursePage() {
            return coursePage;
        }

        public WordPageBean getWordPage() {
            return wordPage;
        }

        public PaperListBean getPaperList() {
            return paperList;
        }

        public List<CatalogsBean> getCatalogs() {
            return catalogs;
        }

        public static class CatalogBean {
            private String catalognIntro;
            private String name;
            /**
             * Price and learning count are ints, so a missing key reads as 0, the same as a real
             * zero.
             */
            private int price;
            private int catalogLearningNum;
            /** "1" 已购买 */
            private String isRed;

            public String getCatalognIntro() {
                return catalognIntro;
            }

            public String getName() {
                return name;
            }

            public int getPrice() {
                return price;
            }

            public int getCatalogLearningNum() {
                return catalogLearningNum;
            }

            public String getIsRed() {
                return isRed;
            }
        }

        /** 实战视频 */
        public static class VideoPageBean {
            /**
             * Null when the section has no list key.
             */
            private List<ListBeanXX> list;

            public List<ListBeanXX> getList() {
                return list;
            }

            public static class ListBeanXX {
                /**
                 * Gson reads the key "RUrl" or, failing that, "rUrl". If both appear, the one read
                 * last wins.
                 */
                @SerializedName(value = "RUrl", alternate = {"rUrl"})
                private String RUrl;

                public String getRUrl() {
                    return RUrl;
                }
            }
        }

        /** 实战照片 */
        public static class ImgPageBean {
            /**
             * The nested name ListBeanXXX is also used in CoursePageBean, but the two are separate
             * classes. Qualify it with the right outer class when referring to either one.
             */
            private List<ListBeanXXX> list;

            public List<ListBeanXXX> getList() {
                return list;
            }

            public static class ListBeanXXX {
                /**
                 * Same dual-key mapping as the video items, with a name added to each photo URL.
                 */
                @SerializedName(value = "RUrl", alternate = {"rUrl"})
                private String RUrl;
                @SerializedName(value = "RName", alternate = {"rName"})
                private String RName;

                public String getRUrl() {
                    return RUrl;
                }

                public String getRName() {
                    return RName;
                }
            }
        }

        /** 教学课件 */
        public static class CoursePageBean {
            /**
             * Same fields as ImgPageBean but a distinct type, so lists from the two sections
             * cannot be assigned to each other.
             */
            private List<ListBeanXXX> list;

            public List<ListBeanXXX> getList() {
                return list;
            }

            public static class ListBeanXXX {
                @SerializedName(value = "RUrl", alternate = {"rUrl"})
                private String RUrl;
                @SerializedName(value = "RName", alternate = {"rName"})
                private String RName;

                public String getRUrl() {
                    return RUrl;
                }

                public String getRName() {
                    return RName;
                }
            }
        }

        /** 技术文档 */
        public static class WordPageBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                /**
                 * Document items map the same two key pairs as the photo and courseware items.
                 */
                @SerializedName(value = "RUrl", alternate = {"rUrl"})
                private String RUrl;
                @SerializedName(value = "RName", alternate = {"rName"})
                private String RName;

                public String getRUrl() {
                    return RUrl;
                }

                public String getRName() {
                    return RName;
                }
            }
        }

        /** 章节测试 */
        public static class PaperListBean {
            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
                return list;
            }

            public static class ListBeanX {
                /**
                 * The test paper id is kept as a string, not a number.
                 */
                private String id;
                private String sjIntroduction;
                private String createTimeStr;
                /** 难度: "1" 困难, "2" 中等, 其它 简单 */
                private String sjLevel;

                public String getId() {
                    return id;
                }

                public String getSjIntroduction() {
                    return sjIntroduction;
                }

                public String getCreateTimeStr() {
                    return createTimeStr;
                }

                public String getSjLevel() {
                    return sjLevel;
                }
            }
        }

        /** 虚拟教学 */
        public static class CatalogsBean {
            private String name;
            /**
             * Each virtual-teaching entry carries a name and two independent resource strings. A
             * key the entry lacks stays null.
             */
            private String threeD;
            private String flash;

            public String getName() {
                return name;
            }

            public String getThreeD() {
                return threeD;
            }

            public String getFlash() {
                return flash;
            }
        }
    }
}
