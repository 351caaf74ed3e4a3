/*
 * Holds a family's icon, name and comment strings, each paired with its own int audit status that
 * is set independently of the other two.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;

public class FamilyUnchekedInfo implements Serializable {

    private String icon;
    /**
     * The status codes are plain ints; this class defines no constants for them and checks no
     * range.
     */
    private int iconAuditStatus;
    private String name;
    private int nameAuditStatus;
    private int commentAuditStatus;
    /**
     * Declared last, after its status field; field order has no effect on the accessors.
     */
    private String comment;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIconAuditStatus() {
        return iconAuditStatus;
    }

    public void setIconAuditStatus(int iconAuditStatus) {
        this.iconAuditStatus = iconAuditStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNameAuditStatus() {
        return nameAuditStatus;
    }

    public void setNameAuditStatus(int nameAuditStatus) {
        this.nameAuditStatus = nameAuditStatus;
    }

    public int getCommentAuditStatus() {
        return commentAuditStatus;
    }

    public void setCommentAuditStatus(int commentAuditStatus) {
        this.commentAuditStatus = commentAuditStatus;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
