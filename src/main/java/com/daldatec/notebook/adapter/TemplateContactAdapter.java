/*
 * Template contact list that mixes two sort header kinds, detailed contact cells, letter headers
 * and selectable contact cells. A detailed cell (type 2) shows a masked first phone number, a mark
 * icon and up to six attribute slots. The ContactAttrBean list given to the constructor decides,
 * by position, which attribute each slot shows and whether the slot is visible. Slot text comes
 * from the contact's birthday, know time, gift exchange action type or gender.
 */
package com.daldatec.notebook.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.notebook.R;
import com.daldatec.notebook.entity.ContactAttrBean;
import com.daldatec.notebook.entity.TemplateContactMultiBean;
import com.daldatec.notebook.utils.BirthUtils;
import com.daldatec.notebook.utils.ContactUtils;

import java.util.List;

public class TemplateContactAdapter extends BaseMultiItemQuickAdapter<TemplateContactMultiBean, BaseViewHolder> {

    /**
     * Position i of this list drives slot i of a type 2 cell and is read on every type 2 bind. It
     * must be set through the two-argument constructor before such items appear, and it must hold
     * at most six entries to match the six slot arrays.
     */
    private List<ContactAttrBean> contactAttrList;

    public TemplateContactAdapter(List<TemplateContactMultiBean> contactList,
                                  List<ContactAttrBean> contactAttrList) {
        this(contactList);
        this.contactAttrList = contactAttrList;
    }

    /**
     * Types 0 and 1 share the header layout; type 2 is the detailed cell, type 3 the letter header
     * and type 4 the selectable cell.
     */
    public TemplateContactAdapter(List<TemplateContactMultiBean> contactList) {
        super(contactList);
        addItemType(0, R.layout.item_social_relation_header);
        addItemType(1, R.layout.item_social_relation_header);
        addItemType(2, R.layout.item_social_relation_cell);
        addItemType(3, R.layout.item_root_contact_letter);
        addItemType(4, R.layout.item_template_contact_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateContactMultiBean item) {
        switch (item.getType()) {
            // Both header types bind the same way: title text and a visible sort button, tinted
            // colorPrimary when isShowTitle() is true and title_text_grey otherwise.
            case 0:
                helper.setText(R.id.title_text,item.getTitle());
                helper.setVisible(R.id.sort_btn,true);
                if (item.isShowTitle()) {
                    helper.setTextColor(R.id.sort_btn, ContextCompat.
                            getColor(getContext(),R.color.colorPrimary));
                } else {
                    helper.setTextColor(R.id.sort_btn,ContextCompat.
                            getColor(getContext(),R.color.title_text_grey));
                }
                break;
            case 1:
                helper.setText(R.id.title_text,item.getTitle());
                helper.setVisible(R.id.sort_btn,true);
                if (item.isShowTitle()) {
                    helper.setTextColor(R.id.sort_btn,ContextCompat.
                            getColor(getContext(),R.color.colorPrimary));
                } else {
                    helper.setTextColor(R.id.sort_btn,ContextCompat.
                            getColor(getContext(),R.color.title_text_grey));
                }
                break;
            case 2:
                QYAddressBookUserEntity userEntity = item.getUserEntity();
                helper.setText(R.id.name_text,userEntity.getBaseName());
                // Only the first number is shown, passed through ContactUtils.phoneToStar. The
                // phone list must hold at least one entry, since get(0) throws on an empty list.
                helper.setText(R.id.phone_text, ContactUtils.phoneToStar(userEntity.getPhonelist().get(0).getPhone()));
                // The arrow appears only when there are two or more numbers to choose from.
                if (item.getUserEntity().getPhonelist().size() > 1) {
                    helper.setVisible(R.id.phone_arrow, true);
                } else {
                    helper.setVisible(R.id.phone_arrow, false);
                }
                // Mark 0 hides the mark; marks 1 to 5 pick the circle, star, triangle, pentagon or
                // hexagon icon. Any other non-zero mark shows the view without setting an image.
                if (userEntity.getMark() == 0) {
                    helper.setVisible(R.id.small_mark, false);
                } else {
                    helper.setVisible(R.id.small_mark, true);
                    switch (userEntity.getMark()) {
                        case 1:
                            helper.setImageResource(R.id.small_mark, R.mipmap.icon_small_blue_circle); //小圆
                            break;
                        case 2:
                            helper.setImageResource(R.id.small_mark, R.mipmap.icon_small_blue_star);//小星星
                            break;
                        case 3:
                            helper.setImageResource(R.id.small_mark, R.mipmap.icon_small_blue_triangle); //小三角
                            break;
                        case 4:
                            helper.setImageResource(R.id.small_mark, R.mipmap.icon_small_blue_pentagon); //小五角
                            break;
                        case 5:
                            helper.setImageResource(R.id.small_mark, R.mipmap.icon_small_blue_hexagon); //小六角
                            break;
                    }
                }
                RelativeLayout oneRl = helper.getView(R.id.one_rl);
                RelativeLayout twoRl = helper.getView(R.id.two_rl);
                RelativeLayout threeRl = helper.getView(R.id.three_rl);
                RelativeLayout fourRl = helper.getView(R.id.four_rl);
                RelativeLayout fiveRl = helper.getView(R.id.five_rl);
                RelativeLayout sixRl = helper.getView(R.id.six_rl);
                // The three arrays line up by index, so slot i is the layout, text and image at
                // the same position.
                RelativeLayout[] childRl = {oneRl,twoRl,threeRl,fourRl,fiveRl,sixRl};

                TextView oneText = helper.getView(R.id.one_text);
                TextView twoText = helper.getView(R.id.two_text);
                TextView threeText = helper.getView(R.id.three_text);
                TextView fourText = helper.getView(R.id.four_text);
                TextView fiveText = helper.getView(R.id.five_text);
                TextView sixText = helper.getView(R.id.six_text);
                TextView[] childText = {oneText,twoText,threeText,fourText,fiveText,sixText};

                AppCompatImageView oneImage = helper.getView(R.id.one_image);
                AppCompatImageView twoImage = helper.getView(R.id.two_image);
                AppCompatImageView threeImage = helper.getView(R.id.three_image);
                AppCompatImageView fourImage = helper.getView(R.id.four_image);
                AppCompatImageView fiveImage = helper.getView(R.id.five_image);
                AppCompatImageView sixImage = helper.getView(R.id.six_image);
                AppCompatImageView[] childImage = {oneImage,twoImage,threeImage,fourImage,fiveImage,sixImage};

                // The first pass sets each slot's visibility from isShow() and its text to the
                // attribute title, and shows the image only for attribute type 5.
                for (int i = 0; i < contactAttrList.size(); i++) {//放入文字和图片
                    ContactAttrBean itemBean = contactAttrList.get(i);
                    childRl[i].setVisibility(itemBean.isShow()? View.VISIBLE:View.GONE);
                    childText[i].setText(itemBean.getTitle());
                    if (itemBean.getType() == 5) {
                        childImage[i].setVisibility(View.VISIBLE);
                    } else {
                        childImage[i].setVisibility(View.GONE);
                    }
                }

                // The second pass overwrites the title with the contact's value for attribute
                // types 0 to 5. A slot whose type is outside that range keeps the title and image
                // state from the first pass.
                for (int i = 0; i < contactAttrList.size(); i++) {
                    ContactAttrBean itemBean = contactAttrList.get(i);
                    switch (itemBean.getType()){
                        // Birthday slot: a missing birthday shows "/". Otherwise month and day are
                        // zero-padded on two lines, so month 3, day 7 shows 03 above 07.
                        case 0:
                            childRl[i].setVisibility(itemBean.isShow()? View.VISIBLE:View.GONE);
                            childText[i].setVisibility(View.VISIBLE);
                            if (userEntity.getBirthday() == null) {
                                childText[i].setText("/");
                            } else {
                                DateEntity birthDate = DateEntity.target(userEntity.getBirthday());
                                childText[i].setText(String.format("%02d\n%02d",
                                        birthDate.getMonth(),birthDate.getDay()));
                            }
                            childImage[i].setVisibility(View.GONE);
                            break;
                        case 1:
                            childRl[i].setVisibility(itemBean.isShow()? View.VISIBLE:View.GONE);
                            childText[i].setVisibility(View.VISIBLE);
                            if (userEntity.getBirthday() == null) {
                                childText[i].setText("/");
                            } else {
                                // The text comes from BirthUtils.getConstellation for the full
                                // birthday, or "/" when there is none.
                                String constellationText = BirthUtils.getConstellation(userEntity.getBirthday());
                                childText[i].setText(constellationText);
                            }
                            childImage[i].setVisibility(View.GONE);
                            break;
                        case 2:
                            childRl[i].setVisibility(itemBean.isShow()? View.VISIBLE:View.GONE);
                            childText[i].setVisibility(View.VISIBLE);
                            if (userEntity.getBirthday() == null) {
                                childText[i].setText("/");
                            } else {
                                DateEntity birthDate = DateEntity.target(userEntity.getBirthday());
                                // Only the birth year is passed to BirthUtils.getAnimalByYear, so
                                // month and day do not affect the result.
                                String animalByYear = BirthUtils.getAnimalByYear(birthDate.getYear());
                                childText[i].setText(animalByYear);
                            }
                            childImage[i].setVisibility(View.GONE);
                            break;
                        case 3:
                            childRl[i].setVisibility(itemBean.isShow()? View.VISIBLE:View.GONE);
                            childText[i].setVisibility(View.VISIBLE);
                            if (userEntity.getKnowTime() == null) {
                                childText[i].setText("/");
                            } else {
                                DateEntity todayDate = DateEntity.today();
                                DateEntity targetDate = DateEntity.target(userEntity.getKnowTime());
                                // Years are counted by calendar year only: a difference of 0 shows
                                // the this-year label and 1 the last-year label. A difference of 3
                                // shows 3 followed by the year character, even if less than three
                                // full years have passed. The image keeps its first-pass state,
                                // which is gone for this type.
                                int differYear = todayDate.getYear() - targetDate.getYear();
                                if (differYear == 0) {
                                    childText[i].setText("今年");
                                } else if (differYear == 1){
                                    childText[i].setText("去年");
                                } else {
                                    childText[i].setText(differYear + "年");
                                }
                            }
                            break;
                        // The gift slot shows only the image, hiding the text set by the first
                        // pass.
                        case 4:
                            childRl[i].setVisibility(itemBean.isShow()? View.VISIBLE:View.GONE);
                            childText[i].setVisibility(View.GONE);
                            childImage[i].setVisibility(View.VISIBLE);
                            AppCompatImageView giveImage = childImage[i];
                            // The image is selected only for action types 2, 3 and 6; every other
                            // value clears it, so a recycled view does not keep an old state.
                            if (userEntity.getGiftExchangeActionType() == 2
                                    || userEntity.getGiftExchangeActionType() == 3
                                        ||userEntity.getGiftExchangeActionType() == 6) {//送礼
                                giveImage.setSelected(true);
                            } else {
                                giveImage.setSelected(false);
                            }
                            break;
                        // Gender 0 shows "/", 1 the female label and any other value the male
                        // label. The image turned on by the first pass is hidden again here.
                        case 5:
                            childRl[i].setVisibility(itemBean.isShow()? View.VISIBLE:View.GONE);
                            childText[i].setVisibility(View.VISIBLE);
                            childImage[i].setVisibility(View.GONE);
                            if (userEntity.getGender() == 0) {//未设置
                                childText[i].setText("/");
                            } else if (userEntity.getGender() == 1) {//女
                                childText[i].setText("女");
                            } else {//男
                                childText[i].setText("男");
                            }
                            break;
                    }
                }
                break;
            case 3:
                // Letter header: the first letter is upper-cased, so "c" shows as "C".
                helper.setText(R.id.letter_text,item.getFirstLetter().toUpperCase());
                break;
            case 4:
                helper.setText(R.id.name_text,item.getUserEntity().getBaseName());
                helper.setVisible(R.id.check_btn,true);
                AppCompatImageView checkBtn = helper.getView(R.id.check_btn);
                // Selection comes from the bean's isSelected(), not the contact entity.
                checkBtn.setSelected(item.isSelected());
                break;
        }
    }

}
