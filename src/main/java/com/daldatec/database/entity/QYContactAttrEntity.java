package com.daldatec.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

/**
 * One row of display settings per template, looked up by templateCode. Each attribute has a
 * paired Show and Sort column.
 */
@Entity(tableName = "contact_attr_table")
public class QYContactAttrEntity implements Serializable {

    /**
     * Fixed, so serialized instances still read back after compatible changes such as added
     * fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No unique index is declared, so the schema lets two rows share a templateCode.
     * queryContactAttr in the repository still returns a single entity.
     */
    private String templateCode;

    /**
     * Each value comes only from the constructor or its setter. There is no default or range
     * check, so a value means whatever the caller stored.
     */
    private int birthdayShow;
    private int birthdaySort;
    private int starShow;
    private int starSort;
    private int animalShow;
    private int animalSort;
    private int knowShow;
    private int knowSort;
    private int giftExchangeShow;
    private int giftExchangeSort;
    private int genderShow;
    private int genderSort;

    /**
     * The row's key. Null on a new entity, so the table assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long code;

    /**
     * Room builds loaded rows through this constructor, so parameter names must keep matching the
     * column fields. code is not a parameter: it is set after construction.
     */
    public QYContactAttrEntity(@NotNull String templateCode, int birthdayShow, int birthdaySort, int starShow, int starSort, int animalShow, int animalSort, int knowShow, int knowSort, int giftExchangeShow, int giftExchangeSort, int genderShow, int genderSort) {
        // Each argument is copied straight into its field with no checks or conversion.
        this.templateCode = templateCode;
        this.birthdayShow = birthdayShow;
        this.birthdaySort = birthdaySort;
        this.starShow = starShow;
        this.starSort = starSort;
        this.animalShow = animalShow;
        this.animalSort = animalSort;
        this.knowShow = knowShow;
        this.knowSort = knowSort;
        this.giftExchangeShow = giftExchangeShow;
        this.giftExchangeSort = giftExchangeSort;
        this.genderShow = genderShow;
        this.genderSort = genderSort;
    }

    public Long getCode() {
        return code;
    }

    /**
     * Setting a non-null code before insert writes the row under that key instead of a generated
     * one.
     */
    public void setCode(Long code) {
        this.code = code;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public int getBirthdayShow() {
        return birthdayShow;
    }

    public void setBirthdayShow(int birthdayShow) {
        this.birthdayShow = birthdayShow;
    }

    public int getBirthdaySort() {
        return birthdaySort;
    }

    public void setBirthdaySort(int birthdaySort) {
        this.birthdaySort = birthdaySort;
    }

    public int getStarShow() {
        return starShow;
    }

    public void setStarShow(int starShow) {
        this.starShow = starShow;
    }

    public int getStarSort() {
        return starSort;
    }

    public void setStarSort(int starSort) {
        this.starSort = starSort;
    }

    public int getAnimalShow() {
        return animalShow;
    }

    public void setAnimalShow(int animalShow) {
        this.animalShow = animalShow;
    }

    public int getAnimalSort() {
        return animalSort;
    }

    public void setAnimalSort(int animalSort) {
        this.animalSort = animalSort;
    }

    public int getKnowShow() {
        return knowShow;
    }

    public void setKnowShow(int knowShow) {
        this.knowShow = knowShow;
    }

    public int getKnowSort() {
        return knowSort;
    }

    public void setKnowSort(int knowSort) {
        this.knowSort = knowSort;
    }

    public int getGiftExchangeShow() {
        return giftExchangeShow;
    }

    public void setGiftExchangeShow(int giftExchangeShow) {
        this.giftExchangeShow = giftExchangeShow;
    }

    public int getGiftExchangeSort() {
        return giftExchangeSort;
    }

    public void setGiftExchangeSort(int giftExchangeSort) {
        this.giftExchangeSort = giftExchangeSort;
    }

    public int getGenderShow() {
        return genderShow;
    }

    public void setGenderShow(int genderShow) {
        this.genderShow = genderShow;
    }

    public int getGenderSort() {
        return genderSort;
    }

    public void setGenderSort(int genderSort) {
        this.genderSort = genderSort;
    }
}
