package com.dratavan.xchat_android_core.web.bean;

import java.io.Serializable;

/**
 * What a web page asks of the app through the JS bridge: the kind of title-bar action (type) and
 * its data (a link or route for the right button, or the page to share).
 */
public class WebJsBeanInfo implements Serializable {

    private int type;
    private DataBean data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Title, link and route of the button, and what a share shows (image, description, url).
     */
    public static class DataBean implements Serializable {
        private String title;
        private String link;
        private int routerType;
        private String routerVal;
        private String imgUrl;
        private String desc;
        private String showUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getRouterType() {
            return routerType;
        }

        public void setRouterType(int routerType) {
            this.routerType = routerType;
        }

        public String getRouterVal() {
            return routerVal;
        }

        public void setRouterVal(String routerVal) {
            this.routerVal = routerVal;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public void setShowUrl(String showUrl) {
            this.showUrl = showUrl;
        }

        @Override
        public String toString() {
            return "DataBean{title='" + title + "', link='" + link + "', showUrl='" + showUrl + "'}";
        }
    }
}
