package com.prilania.vtbwallpaperthree.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One search term of a kind of history: "ordinary" for what the user searched, "hot" for hot terms.
 */
@Entity
public class SearchRecordsEntity {

    @Id(autoincrement = true)
    private Long id;
    private String vtbType;
    private String vtbName;

    @Generated(hash = 1473606563)
    public SearchRecordsEntity(Long id, String vtbType, String vtbName) {
        this.id = id;
        this.vtbType = vtbType;
        this.vtbName = vtbName;
    }

    @Generated(hash = 1929524370)
    public SearchRecordsEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVtbType() {
        return this.vtbType;
    }

    public void setVtbType(String vtbType) {
        this.vtbType = vtbType;
    }

    public String getVtbName() {
        return this.vtbName;
    }

    public void setVtbName(String vtbName) {
        this.vtbName = vtbName;
    }
}
