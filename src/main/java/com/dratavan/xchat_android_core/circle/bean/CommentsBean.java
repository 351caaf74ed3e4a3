package com.dratavan.xchat_android_core.circle.bean;

import com.dratavan.xchat_android_core.user.bean.UserInfo;
import lombok.Data;
import java.util.List;

/**
 * One comment of a moment, with its first replies: the child page and load-more state are kept by the list that shows it.
 */
@Data
public class CommentsBean {
    private String id;
    private String text;
    private UserInfo me;
    private UserInfo target;
    private long createAt;
    private int thumbsup;
    private int isThumbsup;
    private long childrenCount;
    private List<CommentsBean> childrenVo;
    private List<String> childIdList;
    private int childPage;
    private int childLoadMore;
}
