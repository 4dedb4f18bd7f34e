package com.prilania.vtbwallpaperthree.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * One wallpaper of a feed (the feed's JSON keys are these field names) and its stored marks:
 * browsed, downloaded and collected.
 */
@Entity
public class WallpaperEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String classes;
    private String url;
    /**
     * The feed key it was stored under, e.g. "new_wallpaper_data".
     */
    private String vtbType;
    private boolean isBrowseRecords;
    private boolean isDownLoad;
    private boolean isCollection;
    private String collectionName;
    private String collectionTime;

    @Generated(hash = 1838235366)
    public WallpaperEntity(Long id, String name, String classes, String url, String vtbType,
            boolean isBrowseRecords, boolean isDownLoad, boolean isCollection,
            String collectionName, String collectionTime) {
        this.id = id;
        this.name = name;
        this.classes = classes;
        this.url = url;
        this.vtbType = vtbType;
        this.isBrowseRecords = isBrowseRecords;
        this.isDownLoad = isDownLoad;
        this.isCollection = isCollection;
        this.collectionName = collectionName;
        this.collectionTime = collectionTime;
    }

    @Generated(hash = 1322525186)
    public WallpaperEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClasses() {
        return this.classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVtbType() {
        return this.vtbType;
    }

    public void setVtbType(String vtbType) {
        this.vtbType = vtbType;
    }

    public boolean getIsBrowseRecords() {
        return this.isBrowseRecords;
    }

    public void setIsBrowseRecords(boolean isBrowseRecords) {
        this.isBrowseRecords = isBrowseRecords;
    }

    public boolean getIsDownLoad() {
        return this.isDownLoad;
    }

    public void setIsDownLoad(boolean isDownLoad) {
        this.isDownLoad = isDownLoad;
    }

    public boolean getIsCollection() {
        return this.isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public String getCollectionName() {
        return this.collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public String getCollectionTime() {
        return this.collectionTime;
    }

    public void setCollectionTime(String collectionTime) {
        this.collectionTime = collectionTime;
    }
}
