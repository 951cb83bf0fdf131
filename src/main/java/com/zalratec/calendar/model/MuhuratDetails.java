/*
 * Plain data holder that Gson fills from JSON: eight muhurat strings plus a box heading, each tied
 * to the JSON key named in its SerializedName annotation. It holds no logic, and its getters and
 * setters pass values straight through.
 */
package com.zalratec.calendar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MuhuratDetails {
    /**
     * SerializedName fixes the JSON key apart from the Java field name, so renaming a field keeps
     * the mapping. Expose only matters when Gson is built with
     * excludeFieldsWithoutExposeAnnotation.
     */
    @SerializedName("muhurat_1")
    @Expose
    private String muhurat_1;
    @SerializedName("muhurat_2")
    @Expose
    private String muhurat_2;
    @SerializedName("muhurat_3")
    @Expose
    private String muhurat_3;
    @SerializedName("muhurat_4")
    @Expose
    private String muhurat_4;
    @SerializedName("muhurat_5")
    @Expose
    private String muhurat_5;
    @SerializedName("muhurat_6")
    @Expose
    private String muhurat_6;
    @SerializedName("muhurat_7")
    @Expose
    private String muhurat_7;
    @SerializedName("muhurat_8")
    @Expose
    private String muhurat_8;
    /**
     * The heading uses its own key, muhurat_box_heading, separate from the numbered entries.
     */
    @SerializedName("muhurat_box_heading")
    @Expose
    private String muhurat_box_heading;

    /**
     * Gson can create instances through this no-argument constructor before it sets fields. Any
     * key missing from the JSON leaves its field null.
     */
    public MuhuratDetails() {
    }
    /**
     * Getter names drop the field's underscore (getMuhurat1 reads muhurat_1). Gson maps by field
     * and annotation, so renaming accessors does not change the JSON.
     */
    public String getMuhurat1() {
        return muhurat_1;
    }

    public void setMuhurat1(String muhurat_1) {
        this.muhurat_1 = muhurat_1;
    }

    public String getMuhurat2() {
        return muhurat_2;
    }

    public void setMuhurat2(String muhurat_2) {
        this.muhurat_2 = muhurat_2;
    }

    public String getMuhurat3() {
        return muhurat_3;
    }

    public void setMuhurat3(String muhurat_3) {
        this.muhurat_3 = muhurat_3;
    }

    public String getMuhurat4() {
        return muhurat_4;
    }

    public void setMuhurat4(String muhurat_4) {
        this.muhurat_4 = muhurat_4;
    }

    public String getMuhurat5() {
        return muhurat_5;
    }

    public void setMuhurat5(String muhurat_5) {
        this.muhurat_5 = muhurat_5;
    }

    public String getMuhurat6() {
        return muhurat_6;
    }

    public void setMuhurat6(String muhurat_6) {
        this.muhurat_6 = muhurat_6;
    }

    public String getMuhurat7() {
        return muhurat_7;
    }

    public void setMuhurat7(String muhurat_7) {
        this.muhurat_7 = muhurat_7;
    }

    public String getMuhurat8() {
        return muhurat_8;
    }

    public void setMuhurat8(String muhurat_8) {
        this.muhurat_8 = muhurat_8;
    }

    public String getMuhuratBoxHeading() {
        return muhurat_box_heading;
    }

    public void setMuhuratBoxHeading(String muhurat_box_heading) {
        this.muhurat_box_heading = muhurat_box_heading;
    }
}
