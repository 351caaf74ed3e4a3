/*
 * Serializable Lombok @Data bean holding one photo or video record's fields with generated
 * accessors.
 */
package com.dratavan.cutesound.ui.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class passedPhotoAndVideoBean implements Serializable {

    private long pid;
    private String photoUrl;
    private long photoType;
    private long seqNo;

    private long auditType;

    private  long createTime;

}
