package com.dratavan.cutesound;

import android.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds the table this DataBinderMapper subclass uses to go from a layout key string to that
 * layout's resource id. The class has no instance state of its own. Everything shown lives in the
 * nested LayoutLookup holder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout keys to layout resource ids.
    private static class LayoutLookup {
        /**
         * The initial capacity of 419 is exactly the number of put calls in the static block
         * below. If layouts are added or removed, keep the two counts in step. As a worked number,
         * HashMap rounds 419 up to a 512-slot table, and with the default 0.75 load factor its
         * growth threshold is 384. So the table doubles to 1024 once, partway through filling, and
         * never again because nothing is added afterwards. Lookups return a boxed Integer, and a
         * key that is not present gives null rather than any id. Code reading from this map must
         * check for null before unboxing, or an unknown key becomes a NullPointerException instead
         * of a miss.
         */
        static final HashMap<String, Integer> layoutIdMap = new HashMap<>(419);

        static {
            // This block runs once, when LayoutLookup is first initialized, and the JVM's
            // class-initialization lock covers it. Any thread that reads layoutIdMap after that
            // sees every entry without extra locking. That only holds while the map is written
            // nowhere but here. A put from anywhere else would race with readers, because HashMap
            // itself is not synchronized. Each key is built as "layout/" + resource name + "_0".
            // For example, the layout activity_account_day becomes
            // "layout/activity_account_day_0". A lookup has to present that exact string,
            // including the folder prefix and the "_0" ending. The value is the R.layout field of
            // the same name, boxed to Integer. Those ids are assigned per build, so they are read
            // from R here rather than written as numbers. Every key in the block is distinct. A
            // repeated key would silently overwrite the earlier id, since put replaces. The
            // alphabetical order is only for reading: HashMap keeps no insertion order, and moving
            // lines changes no lookup result.
            layoutIdMap.put("layout/activity_account_day_0", R.layout.activity_account_day);
            layoutIdMap.put("layout/activity_activity_center_0", R.layout.activity_activity_center);
            layoutIdMap.put("layout/activity_add_music_list_0", R.layout.activity_add_music_list);
            layoutIdMap.put("layout/activity_add_personalized_lable_0", R.layout.activity_add_personalized_lable);
            layoutIdMap.put("layout/activity_add_team_member_0", R.layout.activity_add_team_member);
            layoutIdMap.put("layout/activity_add_team_member_search_list_0", R.layout.activity_add_team_member_search_list);
            layoutIdMap.put("layout/activity_addinfo_0", R.layout.activity_addinfo);
            // activity_addinfo and activity_addinfo2 differ only by the digit before the "_0"
            // ending. The ending is always the last "_0", so the two keys stay distinct.
            layoutIdMap.put("layout/activity_addinfo2_0", R.layout.activity_addinfo2);
            layoutIdMap.put("layout/activity_attention_home_0", R.layout.activity_attention_home);
            layoutIdMap.put("layout/activity_audiorecord_0", R.layout.activity_audiorecord);
            layoutIdMap.put("layout/activity_bill_record_0", R.layout.activity_bill_record);
            layoutIdMap.put("layout/activity_bills_0", R.layout.activity_bills);
            layoutIdMap.put("layout/activity_bills_gift_0", R.layout.activity_bills_gift);
            layoutIdMap.put("layout/activity_box_buy_tickets_0", R.layout.activity_box_buy_tickets);
            layoutIdMap.put("layout/activity_buglyupgrade_0", R.layout.activity_buglyupgrade);
            layoutIdMap.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
            layoutIdMap.put("layout/activity_circle_detail_0", R.layout.activity_circle_detail);
            layoutIdMap.put("layout/activity_circle_photo_show_0", R.layout.activity_circle_photo_show);
            layoutIdMap.put("layout/activity_create_team_message_0", R.layout.activity_create_team_message);
            layoutIdMap.put("layout/activity_decoration_store_0", R.layout.activity_decoration_store);
            layoutIdMap.put("layout/activity_drafts_0", R.layout.activity_drafts);
            layoutIdMap.put("layout/activity_dynamic_topic_detail_0", R.layout.activity_dynamic_topic_detail);
            layoutIdMap.put("layout/activity_edit_plate_0", R.layout.activity_edit_plate);
            layoutIdMap.put("layout/activity_exchange_gold_0", R.layout.activity_exchange_gold);
            layoutIdMap.put("layout/activity_family_account_0", R.layout.activity_family_account);
            layoutIdMap.put("layout/activity_family_account_detail_0", R.layout.activity_family_account_detail);
            layoutIdMap.put("layout/activity_family_announce_0", R.layout.activity_family_announce);
            // Names are spelled exactly as the layout resources are, for example
            // activity_family_creat next to activity_family_create_add. Changing the spelling in a
            // key without renaming the resource, or the other way round, breaks that one lookup.
            // The R.layout reference would still compile while the key no longer matches.
            layoutIdMap.put("layout/activity_family_creat_0", R.layout.activity_family_creat);
            layoutIdMap.put("layout/activity_family_create_add_0", R.layout.activity_family_create_add);
            layoutIdMap.put("layout/activity_family_edit_info_0", R.layout.activity_family_edit_info);
            layoutIdMap.put("layout/activity_family_empty_0", R.layout.activity_family_empty);
            layoutIdMap.put("layout/activity_family_head_image_0", R.layout.activity_family_head_image);
            layoutIdMap.put("layout/activity_family_list_0", R.layout.activity_family_list);
            layoutIdMap.put("layout/activity_family_member_0", R.layout.activity_family_member);
            layoutIdMap.put("layout/activity_family_member_manager_list_0", R.layout.activity_family_member_manager_list);
            layoutIdMap.put("layout/activity_family_normal_member_list_0", R.layout.activity_family_normal_member_list);
            layoutIdMap.put("layout/activity_family_operation_0", R.layout.activity_family_operation);
            layoutIdMap.put("layout/activity_family_verify_0", R.layout.activity_family_verify);
            layoutIdMap.put("layout/activity_family_vip_manager_0", R.layout.activity_family_vip_manager);
            // activity_forger_teenager_pwd and activity_forget_psw are separate resources with
            // separate keys. Neither key stands for the other.
            layoutIdMap.put("layout/activity_forger_teenager_pwd_0", R.layout.activity_forger_teenager_pwd);
            layoutIdMap.put("layout/activity_forget_psw_0", R.layout.activity_forget_psw);
            layoutIdMap.put("layout/activity_friend_black_list_manage_0", R.layout.activity_friend_black_list_manage);
            layoutIdMap.put("layout/activity_gender_update_0", R.layout.activity_gender_update);
            layoutIdMap.put("layout/activity_gold_bean_record_0", R.layout.activity_gold_bean_record);
            layoutIdMap.put("layout/activity_gold_box_0", R.layout.activity_gold_box);
            layoutIdMap.put("layout/activity_home_search_0", R.layout.activity_home_search);
            layoutIdMap.put("layout/activity_ingot_open_0", R.layout.activity_ingot_open);
            layoutIdMap.put("layout/activity_input_code_0", R.layout.activity_input_code);
            layoutIdMap.put("layout/activity_interact_record_0", R.layout.activity_interact_record);
            layoutIdMap.put("layout/activity_local_music_list_0", R.layout.activity_local_music_list);
            layoutIdMap.put("layout/activity_login2_0", R.layout.activity_login2);
            layoutIdMap.put("layout/activity_logout_code_0", R.layout.activity_logout_code);
            layoutIdMap.put("layout/activity_lucky_money_creation_0", R.layout.activity_lucky_money_creation);
            layoutIdMap.put("layout/activity_lucky_money_detail_0", R.layout.activity_lucky_money_detail);
            layoutIdMap.put("layout/activity_me_circle_0", R.layout.activity_me_circle);
            layoutIdMap.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
            layoutIdMap.put("layout/activity_my_decoration_0", R.layout.activity_my_decoration);
            layoutIdMap.put("layout/activity_my_family_0", R.layout.activity_my_family);
            layoutIdMap.put("layout/activity_my_labels_0", R.layout.activity_my_labels);
            layoutIdMap.put("layout/activity_my_voice_0", R.layout.activity_my_voice);
            layoutIdMap.put("layout/activity_new_circle_0", R.layout.activity_new_circle);
            layoutIdMap.put("layout/activity_nim_team_set_0", R.layout.activity_nim_team_set);
            layoutIdMap.put("layout/activity_order_grab_0", R.layout.activity_order_grab);
            layoutIdMap.put("layout/activity_p2p_message_0", R.layout.activity_p2p_message);
            layoutIdMap.put("layout/activity_personal_gift_0", R.layout.activity_personal_gift);
            layoutIdMap.put("layout/activity_personal_home_other_user_0", R.layout.activity_personal_home_other_user);
            layoutIdMap.put("layout/activity_personal_medal_0", R.layout.activity_personal_medal);
            layoutIdMap.put("layout/activity_pk_record_0", R.layout.activity_pk_record);
            layoutIdMap.put("layout/activity_preview_photo_0", R.layout.activity_preview_photo);
            layoutIdMap.put("layout/activity_preview_video_0", R.layout.activity_preview_video);
            layoutIdMap.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
            layoutIdMap.put("layout/activity_proxy_charge_0", R.layout.activity_proxy_charge);
            layoutIdMap.put("layout/activity_public_chat_hall_ait_friends_0", R.layout.activity_public_chat_hall_ait_friends);
            layoutIdMap.put("layout/activity_public_chat_hall_search_friends_0", R.layout.activity_public_chat_hall_search_friends);
            layoutIdMap.put("layout/activity_publish_0", R.layout.activity_publish);
            // activity_recive_order is used as the resource is named. The key and the R field must
            // carry the same spelling.
            layoutIdMap.put("layout/activity_recive_order_0", R.layout.activity_recive_order);
            layoutIdMap.put("layout/activity_recommend_users_0", R.layout.activity_recommend_users);
            layoutIdMap.put("layout/activity_record_0", R.layout.activity_record);
            layoutIdMap.put("layout/activity_red_record_0", R.layout.activity_red_record);
            layoutIdMap.put("layout/activity_register_0", R.layout.activity_register);
            layoutIdMap.put("layout/activity_relation_0", R.layout.activity_relation);
            layoutIdMap.put("layout/activity_remark_0", R.layout.activity_remark);
            layoutIdMap.put("layout/activity_room_bg_0", R.layout.activity_room_bg);
            layoutIdMap.put("layout/activity_room_consortium_manager_0", R.layout.activity_room_consortium_manager);
            layoutIdMap.put("layout/activity_room_feed_back_0", R.layout.activity_room_feed_back);
            layoutIdMap.put("layout/activity_room_info_edit_0", R.layout.activity_room_info_edit);
            layoutIdMap.put("layout/activity_room_manager_0", R.layout.activity_room_manager);
            layoutIdMap.put("layout/activity_room_setting_0", R.layout.activity_room_setting);
            layoutIdMap.put("layout/activity_room_show_gift_0", R.layout.activity_room_show_gift);
            layoutIdMap.put("layout/activity_room_title_edit_0", R.layout.activity_room_title_edit);
            layoutIdMap.put("layout/activity_room_visitor_list_0", R.layout.activity_room_visitor_list);
            layoutIdMap.put("layout/activity_select_friend_0", R.layout.activity_select_friend);
            layoutIdMap.put("layout/activity_select_user_0", R.layout.activity_select_user);
            layoutIdMap.put("layout/activity_setpassword_0", R.layout.activity_setpassword);
            layoutIdMap.put("layout/activity_setting_0", R.layout.activity_setting);
            layoutIdMap.put("layout/activity_silver_bean_record_0", R.layout.activity_silver_bean_record);
            layoutIdMap.put("layout/activity_team_management_0", R.layout.activity_team_management);
            layoutIdMap.put("layout/activity_team_member_list_0", R.layout.activity_team_member_list);
            layoutIdMap.put("layout/activity_team_member_search_list_0", R.layout.activity_team_member_search_list);
            layoutIdMap.put("layout/activity_team_weekly_bill_0", R.layout.activity_team_weekly_bill);
            layoutIdMap.put("layout/activity_team_weekly_bill_search_0", R.layout.activity_team_weekly_bill_search);
            layoutIdMap.put("layout/activity_teenager_mode_0", R.layout.activity_teenager_mode);
            layoutIdMap.put("layout/activity_teenager_pwd_0", R.layout.activity_teenager_pwd);
            layoutIdMap.put("layout/activity_tk_video_0", R.layout.activity_tk_video);
            layoutIdMap.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
            layoutIdMap.put("layout/activity_topic_search_0", R.layout.activity_topic_search);
            layoutIdMap.put("layout/activity_update_team_name_0", R.layout.activity_update_team_name);
            layoutIdMap.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
            layoutIdMap.put("layout/activity_visitor_0", R.layout.activity_visitor);
            layoutIdMap.put("layout/activity_wheel_surf_0", R.layout.activity_wheel_surf);
            layoutIdMap.put("layout/activity_withdraw_bills_0", R.layout.activity_withdraw_bills);
            layoutIdMap.put("layout/activity_ym_more_room_0", R.layout.activity_ym_more_room);
            // Keys are not limited to activity_ names. Any layout listed here, whether named as a
            // dialog, fragment, item, header, layout_ or list_item_, is looked up the same way, by
            // "layout/" + name + "_0".
            layoutIdMap.put("layout/all_red_packet_dialog_0", R.layout.all_red_packet_dialog);
            layoutIdMap.put("layout/app_nim_message_fragment_0", R.layout.app_nim_message_fragment);
            layoutIdMap.put("layout/dialog_all_service_fortune_cat_0", R.layout.dialog_all_service_fortune_cat);
            layoutIdMap.put("layout/dialog_blind_date_join_list_0", R.layout.dialog_blind_date_join_list);
            layoutIdMap.put("layout/dialog_bottom_gift_0", R.layout.dialog_bottom_gift);
            layoutIdMap.put("layout/dialog_box_help_0", R.layout.dialog_box_help);
            layoutIdMap.put("layout/dialog_box_jackpot_0", R.layout.dialog_box_jackpot);
            layoutIdMap.put("layout/dialog_box_result_0", R.layout.dialog_box_result);
            layoutIdMap.put("layout/dialog_buy_car_0", R.layout.dialog_buy_car);
            layoutIdMap.put("layout/dialog_buy_key_0", R.layout.dialog_buy_key);
            layoutIdMap.put("layout/dialog_charge_diy_0", R.layout.dialog_charge_diy);
            layoutIdMap.put("layout/dialog_circle_operation_0", R.layout.dialog_circle_operation);
            layoutIdMap.put("layout/dialog_circle_report_0", R.layout.dialog_circle_report);
            layoutIdMap.put("layout/dialog_create_0", R.layout.dialog_create);
            layoutIdMap.put("layout/dialog_create_topic_0", R.layout.dialog_create_topic);
            layoutIdMap.put("layout/dialog_custom_wallet_0", R.layout.dialog_custom_wallet);
            layoutIdMap.put("layout/dialog_diamon_box_setting_0", R.layout.dialog_diamon_box_setting);
            layoutIdMap.put("layout/dialog_diamond_box_0", R.layout.dialog_diamond_box);
            layoutIdMap.put("layout/dialog_diamond_box_animal_0", R.layout.dialog_diamond_box_animal);
            layoutIdMap.put("layout/dialog_diamond_box_help_0", R.layout.dialog_diamond_box_help);
            layoutIdMap.put("layout/dialog_diamond_box_jackpot_0", R.layout.dialog_diamond_box_jackpot);
            layoutIdMap.put("layout/dialog_diamond_box_result_0", R.layout.dialog_diamond_box_result);
            // dialog_diamond_buy_ky and dialog_buy_key are different resources. Each key carries
            // its resource's exact name.
            layoutIdMap.put("layout/dialog_diamond_buy_ky_0", R.layout.dialog_diamond_buy_ky);
            layoutIdMap.put("layout/dialog_diy_price_0", R.layout.dialog_diy_price);
            layoutIdMap.put("layout/dialog_edit_my_plate_content_0", R.layout.dialog_edit_my_plate_content);
            layoutIdMap.put("layout/dialog_eft_transfer_0", R.layout.dialog_eft_transfer);
            layoutIdMap.put("layout/dialog_end_result_0", R.layout.dialog_end_result);
            layoutIdMap.put("layout/dialog_end_result_one_0", R.layout.dialog_end_result_one);
            layoutIdMap.put("layout/dialog_end_win_0", R.layout.dialog_end_win);
            layoutIdMap.put("layout/dialog_family_dedicate_0", R.layout.dialog_family_dedicate);
            layoutIdMap.put("layout/dialog_feeling_0", R.layout.dialog_feeling);
            layoutIdMap.put("layout/dialog_first_charge_0", R.layout.dialog_first_charge);
            layoutIdMap.put("layout/dialog_first_charge_get_0", R.layout.dialog_first_charge_get);
            layoutIdMap.put("layout/dialog_fluent_mode_0", R.layout.dialog_fluent_mode);
            layoutIdMap.put("layout/dialog_gift_all_service_0", R.layout.dialog_gift_all_service);
            layoutIdMap.put("layout/dialog_gift_all_service_level_four_0", R.layout.dialog_gift_all_service_level_four);
            layoutIdMap.put("layout/dialog_gift_all_service_level_one_0", R.layout.dialog_gift_all_service_level_one);
            layoutIdMap.put("layout/dialog_gift_all_service_level_three_0", R.layout.dialog_gift_all_service_level_three);
            layoutIdMap.put("layout/dialog_gift_all_service_level_two_0", R.layout.dialog_gift_all_service_level_two);
            layoutIdMap.put("layout/dialog_gift_package_0", R.layout.dialog_gift_package);
            layoutIdMap.put("layout/dialog_gold_more_sheet_0", R.layout.dialog_gold_more_sheet);
            // Names ending in _ny are separate resources from the ones without it, for example
            // dialog_gold_more_sheet and dialog_gold_more_sheet_ny. Each needs its own entry.
            layoutIdMap.put("layout/dialog_gold_more_sheet_ny_0", R.layout.dialog_gold_more_sheet_ny);
            layoutIdMap.put("layout/dialog_guest_card_0", R.layout.dialog_guest_card);
            layoutIdMap.put("layout/dialog_help_voice_0", R.layout.dialog_help_voice);
            layoutIdMap.put("layout/dialog_home_me_right_menu_0", R.layout.dialog_home_me_right_menu);
            layoutIdMap.put("layout/dialog_hour_band_0", R.layout.dialog_hour_band);
            layoutIdMap.put("layout/dialog_hour_tips_0", R.layout.dialog_hour_tips);
            layoutIdMap.put("layout/dialog_ingot_one_prize_0", R.layout.dialog_ingot_one_prize);
            layoutIdMap.put("layout/dialog_install_0", R.layout.dialog_install);
            layoutIdMap.put("layout/dialog_key_deficiency_0", R.layout.dialog_key_deficiency);
            layoutIdMap.put("layout/dialog_level_up_0", R.layout.dialog_level_up);
            layoutIdMap.put("layout/dialog_my_user_info_0", R.layout.dialog_my_user_info);
            layoutIdMap.put("layout/dialog_new_plate_0", R.layout.dialog_new_plate);
            layoutIdMap.put("layout/dialog_order_grab_setting_0", R.layout.dialog_order_grab_setting);
            layoutIdMap.put("layout/dialog_other_user_info_0", R.layout.dialog_other_user_info);
            layoutIdMap.put("layout/dialog_pk_0", R.layout.dialog_pk);
            layoutIdMap.put("layout/dialog_pk_join_0", R.layout.dialog_pk_join);
            layoutIdMap.put("layout/dialog_pk_join_team_0", R.layout.dialog_pk_join_team);
            layoutIdMap.put("layout/dialog_pk_live_double_0", R.layout.dialog_pk_live_double);
            layoutIdMap.put("layout/dialog_pk_live_team_0", R.layout.dialog_pk_live_team);
            layoutIdMap.put("layout/dialog_pk_rank_result_0", R.layout.dialog_pk_rank_result);
            layoutIdMap.put("layout/dialog_pk_rank_result_one_0", R.layout.dialog_pk_rank_result_one);
            layoutIdMap.put("layout/dialog_pk_span_room_result_0", R.layout.dialog_pk_span_room_result);
            layoutIdMap.put("layout/dialog_pk_team_result_tie_0", R.layout.dialog_pk_team_result_tie);
            layoutIdMap.put("layout/dialog_pk_team_result_win_0", R.layout.dialog_pk_team_result_win);
            layoutIdMap.put("layout/dialog_pk_time_0", R.layout.dialog_pk_time);
            layoutIdMap.put("layout/dialog_pking_0", R.layout.dialog_pking);
            layoutIdMap.put("layout/dialog_pub_head_line_0", R.layout.dialog_pub_head_line);
            layoutIdMap.put("layout/dialog_robot_welcome_0", R.layout.dialog_robot_welcome);
            layoutIdMap.put("layout/dialog_room_more_0", R.layout.dialog_room_more);
            layoutIdMap.put("layout/dialog_room_nameplate_0", R.layout.dialog_room_nameplate);
            layoutIdMap.put("layout/dialog_room_pwd_0", R.layout.dialog_room_pwd);
            layoutIdMap.put("layout/dialog_send_redpacket_0", R.layout.dialog_send_redpacket);
            layoutIdMap.put("layout/dialog_share_home_0", R.layout.dialog_share_home);
            layoutIdMap.put("layout/dialog_start_app_0", R.layout.dialog_start_app);
            layoutIdMap.put("layout/dialog_sys_notify_0", R.layout.dialog_sys_notify);
            layoutIdMap.put("layout/dialog_top_up_guard_0", R.layout.dialog_top_up_guard);
            layoutIdMap.put("layout/dialog_treasure_box_0", R.layout.dialog_treasure_box);
            layoutIdMap.put("layout/dialog_treasure_rules_box_0", R.layout.dialog_treasure_rules_box);
            layoutIdMap.put("layout/dialog_up_mic_0", R.layout.dialog_up_mic);
            layoutIdMap.put("layout/dialog_user_info_0", R.layout.dialog_user_info);
            layoutIdMap.put("layout/dialog_user_manage_0", R.layout.dialog_user_manage);
            layoutIdMap.put("layout/dialog_vip_card_0", R.layout.dialog_vip_card);
            layoutIdMap.put("layout/dialog_wheel_gift_0", R.layout.dialog_wheel_gift);
            // dialog_wheel_gift222 is its own resource next to dialog_wheel_gift, and the key
            // keeps the digits as part of the name.
            layoutIdMap.put("layout/dialog_wheel_gift222_0", R.layout.dialog_wheel_gift222);
            layoutIdMap.put("layout/dialog_who_can_see_0", R.layout.dialog_who_can_see);
            layoutIdMap.put("layout/eft_red_packet_dialog_0", R.layout.eft_red_packet_dialog);
            layoutIdMap.put("layout/fragment_attention_room_0", R.layout.fragment_attention_room);
            layoutIdMap.put("layout/fragment_av_room_game_0", R.layout.fragment_av_room_game);
            layoutIdMap.put("layout/fragment_bill_v2_record_0", R.layout.fragment_bill_v2_record);
            layoutIdMap.put("layout/fragment_box_help_0", R.layout.fragment_box_help);
            layoutIdMap.put("layout/fragment_box_prize_0", R.layout.fragment_box_prize);
            layoutIdMap.put("layout/fragment_box_prize_record_0", R.layout.fragment_box_prize_record);
            layoutIdMap.put("layout/fragment_box_rank_0", R.layout.fragment_box_rank);
            layoutIdMap.put("layout/fragment_chatroom_game_main_0", R.layout.fragment_chatroom_game_main);
            layoutIdMap.put("layout/fragment_circle_comment_0", R.layout.fragment_circle_comment);
            layoutIdMap.put("layout/fragment_circle_content_0", R.layout.fragment_circle_content);
            layoutIdMap.put("layout/fragment_circle_find_0", R.layout.fragment_circle_find);
            layoutIdMap.put("layout/fragment_circle_plaza_0", R.layout.fragment_circle_plaza);
            layoutIdMap.put("layout/fragment_common_web_view_0", R.layout.fragment_common_web_view);
            layoutIdMap.put("layout/fragment_diamond_box_prize_record_0", R.layout.fragment_diamond_box_prize_record);
            layoutIdMap.put("layout/fragment_diamond_record_0", R.layout.fragment_diamond_record);
            layoutIdMap.put("layout/fragment_family_account_0", R.layout.fragment_family_account);
            layoutIdMap.put("layout/fragment_family_creat1_0", R.layout.fragment_family_creat1);
            layoutIdMap.put("layout/fragment_family_creat2_0", R.layout.fragment_family_creat2);
            layoutIdMap.put("layout/fragment_family_rooms_0", R.layout.fragment_family_rooms);
            layoutIdMap.put("layout/fragment_find_0", R.layout.fragment_find);
            // The resource is fragment_find_2, so the key ends "_2_0". Only the final "_0" is the
            // added suffix, and "_2" belongs to the name. It stays distinct from fragment_find
            // above it.
            layoutIdMap.put("layout/fragment_find_2_0", R.layout.fragment_find_2);
            layoutIdMap.put("layout/fragment_home_attention_0", R.layout.fragment_home_attention);
            layoutIdMap.put("layout/fragment_home_dynamic_0", R.layout.fragment_home_dynamic);
            layoutIdMap.put("layout/fragment_home_me_dynamic_0", R.layout.fragment_home_me_dynamic);
            layoutIdMap.put("layout/fragment_home_more_0", R.layout.fragment_home_more);
            layoutIdMap.put("layout/fragment_msg_new_0", R.layout.fragment_msg_new);
            layoutIdMap.put("layout/fragment_my_car_0", R.layout.fragment_my_car);
            layoutIdMap.put("layout/fragment_my_family_content_0", R.layout.fragment_my_family_content);
            layoutIdMap.put("layout/fragment_my_head_wear_0", R.layout.fragment_my_head_wear);
            layoutIdMap.put("layout/fragment_my_plate_0", R.layout.fragment_my_plate);
            layoutIdMap.put("layout/fragment_new_me_0", R.layout.fragment_new_me);
            layoutIdMap.put("layout/fragment_person_0", R.layout.fragment_person);
            layoutIdMap.put("layout/fragment_person_acty_0", R.layout.fragment_person_acty);
            layoutIdMap.put("layout/fragment_person_kaihei_0", R.layout.fragment_person_kaihei);
            layoutIdMap.put("layout/fragment_pk_0", R.layout.fragment_pk);
            layoutIdMap.put("layout/fragment_pk_ranking_list_child_0", R.layout.fragment_pk_ranking_list_child);
            layoutIdMap.put("layout/fragment_pk_ranking_list_room_child_0", R.layout.fragment_pk_ranking_list_room_child);
            layoutIdMap.put("layout/fragment_pk_star_ranking_list_child_0", R.layout.fragment_pk_star_ranking_list_child);
            layoutIdMap.put("layout/fragment_public_chat_hall_my_mesage_0", R.layout.fragment_public_chat_hall_my_mesage);
            layoutIdMap.put("layout/fragment_ranking_list_0", R.layout.fragment_ranking_list);
            layoutIdMap.put("layout/fragment_ranking_list_child_0", R.layout.fragment_ranking_list_child);
            layoutIdMap.put("layout/fragment_ranking_list_type_0", R.layout.fragment_ranking_list_type);
            layoutIdMap.put("layout/fragment_recycler_ingot_record_0", R.layout.fragment_recycler_ingot_record);
            layoutIdMap.put("layout/fragment_recycler_view_bind_no_bg_0", R.layout.fragment_recycler_view_bind_no_bg);
            layoutIdMap.put("layout/fragment_red_record_0", R.layout.fragment_red_record);
            // fragment_rexylerview_bind and fragment_xrexylerview, at the end of this group, are
            // spelled as their resources are. Key and R field must match letter for letter.
            layoutIdMap.put("layout/fragment_rexylerview_bind_0", R.layout.fragment_rexylerview_bind);
            layoutIdMap.put("layout/fragment_room_contribute_0", R.layout.fragment_room_contribute);
            layoutIdMap.put("layout/fragment_room_contribute_tab_0", R.layout.fragment_room_contribute_tab);
            layoutIdMap.put("layout/fragment_room_rank_0", R.layout.fragment_room_rank);
            layoutIdMap.put("layout/fragment_search_room_0", R.layout.fragment_search_room);
            layoutIdMap.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
            layoutIdMap.put("layout/fragment_silver_bean_income_0", R.layout.fragment_silver_bean_income);
            layoutIdMap.put("layout/fragment_silver_record_0", R.layout.fragment_silver_record);
            layoutIdMap.put("layout/fragment_team_list_0", R.layout.fragment_team_list);
            layoutIdMap.put("layout/fragment_topic_rank_0", R.layout.fragment_topic_rank);
            layoutIdMap.put("layout/fragment_visitor_list_0", R.layout.fragment_visitor_list);
            layoutIdMap.put("layout/fragment_xrexylerview_0", R.layout.fragment_xrexylerview);
            layoutIdMap.put("layout/head_fragment_hot_0", R.layout.head_fragment_hot);
            layoutIdMap.put("layout/header_team_currency_bill_0", R.layout.header_team_currency_bill);
            // From here on the item_ layouts follow the same key rule. Several of them pair with a
            // dialog_ or activity_ layout of a similar name, but each is a separate resource with
            // its own id.
            layoutIdMap.put("layout/item_add_personalized_lable_0", R.layout.item_add_personalized_lable);
            layoutIdMap.put("layout/item_add_team_member_0", R.layout.item_add_team_member);
            layoutIdMap.put("layout/item_attention_circle_0", R.layout.item_attention_circle);
            layoutIdMap.put("layout/item_attention_home_0", R.layout.item_attention_home);
            layoutIdMap.put("layout/item_bg_0", R.layout.item_bg);
            layoutIdMap.put("layout/item_bill_record_0", R.layout.item_bill_record);
            layoutIdMap.put("layout/item_black_gold_record_0", R.layout.item_black_gold_record);
            layoutIdMap.put("layout/item_black_record_income_0", R.layout.item_black_record_income);
            layoutIdMap.put("layout/item_black_record_out_0", R.layout.item_black_record_out);
            layoutIdMap.put("layout/item_box_jackpot_0", R.layout.item_box_jackpot);
            // item_box_jackpot and item_box_jackpot_ny are two resources. Removing either one
            // leaves the other's lookup unaffected.
            layoutIdMap.put("layout/item_box_jackpot_ny_0", R.layout.item_box_jackpot_ny);
            layoutIdMap.put("layout/item_box_result_0", R.layout.item_box_result);
            layoutIdMap.put("layout/item_buy_key_0", R.layout.item_buy_key);
            layoutIdMap.put("layout/item_buy_ticket_0", R.layout.item_buy_ticket);
            layoutIdMap.put("layout/item_buy_ticket_ny_0", R.layout.item_buy_ticket_ny);
            layoutIdMap.put("layout/item_car_shop_0", R.layout.item_car_shop);
            layoutIdMap.put("layout/item_circle_0", R.layout.item_circle);
            layoutIdMap.put("layout/item_circle_comment_0", R.layout.item_circle_comment);
            layoutIdMap.put("layout/item_common_language_0", R.layout.item_common_language);
            layoutIdMap.put("layout/item_diamond_box_jackpot_0", R.layout.item_diamond_box_jackpot);
            layoutIdMap.put("layout/item_diamond_box_result_0", R.layout.item_diamond_box_result);
            layoutIdMap.put("layout/item_drafts_0", R.layout.item_drafts);
            layoutIdMap.put("layout/item_dynamic_circle_0", R.layout.item_dynamic_circle);
            layoutIdMap.put("layout/item_dynamic_top_topic_0", R.layout.item_dynamic_top_topic);
            layoutIdMap.put("layout/item_edit_my_plate_0", R.layout.item_edit_my_plate);
            layoutIdMap.put("layout/item_family_account_0", R.layout.item_family_account);
            layoutIdMap.put("layout/item_family_account_day_0", R.layout.item_family_account_day);
            layoutIdMap.put("layout/item_family_account_detail_0", R.layout.item_family_account_detail);
            layoutIdMap.put("layout/item_family_apply_list_item_0", R.layout.item_family_apply_list_item);
            layoutIdMap.put("layout/item_family_avatar_item_0", R.layout.item_family_avatar_item);
            layoutIdMap.put("layout/item_family_avatar_recommend_item_0", R.layout.item_family_avatar_recommend_item);
            layoutIdMap.put("layout/item_family_member_item_0", R.layout.item_family_member_item);
            layoutIdMap.put("layout/item_family_member_list_item_0", R.layout.item_family_member_list_item);
            layoutIdMap.put("layout/item_family_member_manager_list_item_0", R.layout.item_family_member_manager_list_item);
            layoutIdMap.put("layout/item_family_rank_0", R.layout.item_family_rank);
            layoutIdMap.put("layout/item_family_room_0", R.layout.item_family_room);
            layoutIdMap.put("layout/item_family_setting_item_0", R.layout.item_family_setting_item);
            layoutIdMap.put("layout/item_find_adv_0", R.layout.item_find_adv);
            layoutIdMap.put("layout/item_friend_black_list_manage_0", R.layout.item_friend_black_list_manage);
            layoutIdMap.put("layout/item_gift_member_0", R.layout.item_gift_member);
            layoutIdMap.put("layout/item_gift_mic_user_0", R.layout.item_gift_mic_user);
            layoutIdMap.put("layout/item_gift_room_show_0", R.layout.item_gift_room_show);
            layoutIdMap.put("layout/item_gold_record_0", R.layout.item_gold_record);
            layoutIdMap.put("layout/item_head_wear_0", R.layout.item_head_wear);
            layoutIdMap.put("layout/item_help_voice_0", R.layout.item_help_voice);
            layoutIdMap.put("layout/item_home_hot_recommend_0", R.layout.item_home_hot_recommend);
            layoutIdMap.put("layout/item_home_me_dynamic_circle_0", R.layout.item_home_me_dynamic_circle);
            layoutIdMap.put("layout/item_home_person_hot_0", R.layout.item_home_person_hot);
            layoutIdMap.put("layout/item_hour_ranking_0", R.layout.item_hour_ranking);
            layoutIdMap.put("layout/item_image_0", R.layout.item_image);
            layoutIdMap.put("layout/item_ingot_jackpot_0", R.layout.item_ingot_jackpot);
            layoutIdMap.put("layout/item_ingot_open_one_0", R.layout.item_ingot_open_one);
            layoutIdMap.put("layout/item_inroom_join_online_0", R.layout.item_inroom_join_online);
            layoutIdMap.put("layout/item_inroom_pk_join_on_mic_0", R.layout.item_inroom_pk_join_on_mic);
            layoutIdMap.put("layout/item_interact_record_0", R.layout.item_interact_record);
            layoutIdMap.put("layout/item_label_list_0", R.layout.item_label_list);
            layoutIdMap.put("layout/item_last_gift_room_show_0", R.layout.item_last_gift_room_show);
            layoutIdMap.put("layout/item_lucky_money_member_list_0", R.layout.item_lucky_money_member_list);
            layoutIdMap.put("layout/item_my_bg_0", R.layout.item_my_bg);
            layoutIdMap.put("layout/item_my_head_wear_0", R.layout.item_my_head_wear);
            layoutIdMap.put("layout/item_my_plate_0", R.layout.item_my_plate);
            layoutIdMap.put("layout/item_online_wealth_avar_0", R.layout.item_online_wealth_avar);
            layoutIdMap.put("layout/item_order_grab_0", R.layout.item_order_grab);
            layoutIdMap.put("layout/item_person_acty_rv_0", R.layout.item_person_acty_rv);
            layoutIdMap.put("layout/item_person_following_rv_0", R.layout.item_person_following_rv);
            layoutIdMap.put("layout/item_person_kaihei_rv_0", R.layout.item_person_kaihei_rv);
            layoutIdMap.put("layout/item_personal_gift_0", R.layout.item_personal_gift);
            layoutIdMap.put("layout/item_personal_medal_0", R.layout.item_personal_medal);
            layoutIdMap.put("layout/item_personalized_lable_0", R.layout.item_personalized_lable);
            layoutIdMap.put("layout/item_pk_mic_0", R.layout.item_pk_mic);
            layoutIdMap.put("layout/item_pk_rank_live_0", R.layout.item_pk_rank_live);
            layoutIdMap.put("layout/item_pk_rank_result_0", R.layout.item_pk_rank_result);
            layoutIdMap.put("layout/item_pk_rank_result_devote_0", R.layout.item_pk_rank_result_devote);
            layoutIdMap.put("layout/item_pk_record_0", R.layout.item_pk_record);
            // item_pk_result_user and item_pk_result_user_lose are distinct keys. A lookup for one
            // never falls back to the other, because HashMap matches whole strings only.
            layoutIdMap.put("layout/item_pk_result_user_0", R.layout.item_pk_result_user);
            layoutIdMap.put("layout/item_pk_result_user_lose_0", R.layout.item_pk_result_user_lose);
            layoutIdMap.put("layout/item_pk_span_live_item_0", R.layout.item_pk_span_live_item);
            layoutIdMap.put("layout/item_pk_span_result_item_0", R.layout.item_pk_span_result_item);
            layoutIdMap.put("layout/item_pk_star_ranking_layout_0", R.layout.item_pk_star_ranking_layout);
            layoutIdMap.put("layout/item_pk_support_item_0", R.layout.item_pk_support_item);
            layoutIdMap.put("layout/item_pk_team_item_0", R.layout.item_pk_team_item);
            layoutIdMap.put("layout/item_pk_team_live_item_0", R.layout.item_pk_team_live_item);
            layoutIdMap.put("layout/item_pk_team_mini_item_0", R.layout.item_pk_team_mini_item);
            layoutIdMap.put("layout/item_pk_team_result_0", R.layout.item_pk_team_result);
            layoutIdMap.put("layout/item_pk_team_result_tie_0", R.layout.item_pk_team_result_tie);
            layoutIdMap.put("layout/item_pk_user_0", R.layout.item_pk_user);
            layoutIdMap.put("layout/item_pk_user_small_0", R.layout.item_pk_user_small);
            layoutIdMap.put("layout/item_pk_user_two_0", R.layout.item_pk_user_two);
            layoutIdMap.put("layout/item_pk_user_two_small_0", R.layout.item_pk_user_two_small);
            layoutIdMap.put("layout/item_publish_image_0", R.layout.item_publish_image);
            layoutIdMap.put("layout/item_ranking_layout_0", R.layout.item_ranking_layout);
            layoutIdMap.put("layout/item_ranking_pk_layout_0", R.layout.item_ranking_pk_layout);
            layoutIdMap.put("layout/item_ranking_pk_room_layout_0", R.layout.item_ranking_pk_room_layout);
            layoutIdMap.put("layout/item_record_0", R.layout.item_record);
            layoutIdMap.put("layout/item_recyclerview_game_result_0", R.layout.item_recyclerview_game_result);
            layoutIdMap.put("layout/item_recyclerview_wheel_surf_magic_rank_item_0", R.layout.item_recyclerview_wheel_surf_magic_rank_item);
            layoutIdMap.put("layout/item_red_packet_detail_0", R.layout.item_red_packet_detail);
            layoutIdMap.put("layout/item_red_receive_record_0", R.layout.item_red_receive_record);
            layoutIdMap.put("layout/item_red_send_record_0", R.layout.item_red_send_record);
            layoutIdMap.put("layout/item_room_consortium_list_0", R.layout.item_room_consortium_list);
            layoutIdMap.put("layout/item_room_consortium_select_list_0", R.layout.item_room_consortium_select_list);
            layoutIdMap.put("layout/item_room_consortium_selected_list_0", R.layout.item_room_consortium_selected_list);
            layoutIdMap.put("layout/item_room_nameplate_dialog_0", R.layout.item_room_nameplate_dialog);
            layoutIdMap.put("layout/item_room_theme_0", R.layout.item_room_theme);
            layoutIdMap.put("layout/item_search_room_0", R.layout.item_search_room);
            layoutIdMap.put("layout/item_search_user_0", R.layout.item_search_user);
            layoutIdMap.put("layout/item_silver_gold_record_0", R.layout.item_silver_gold_record);
            layoutIdMap.put("layout/item_silver_record_0", R.layout.item_silver_record);
            layoutIdMap.put("layout/item_silver_record_gift_0", R.layout.item_silver_record_gift);
            layoutIdMap.put("layout/item_silver_record_red_package_0", R.layout.item_silver_record_red_package);
            layoutIdMap.put("layout/item_silver_record_settle_0", R.layout.item_silver_record_settle);
            layoutIdMap.put("layout/item_span_room_invite_list_0", R.layout.item_span_room_invite_list);
            layoutIdMap.put("layout/item_team_list_0", R.layout.item_team_list);
            layoutIdMap.put("layout/item_team_member_list_0", R.layout.item_team_member_list);
            layoutIdMap.put("layout/item_team_weekly_bill_transcation_record_0", R.layout.item_team_weekly_bill_transcation_record);
            layoutIdMap.put("layout/item_thumb_photo_0", R.layout.item_thumb_photo);
            layoutIdMap.put("layout/item_topic_0", R.layout.item_topic);
            layoutIdMap.put("layout/item_topic_hot_0", R.layout.item_topic_hot);
            layoutIdMap.put("layout/item_topic_image_0", R.layout.item_topic_image);
            layoutIdMap.put("layout/item_topic_search_0", R.layout.item_topic_search);
            layoutIdMap.put("layout/item_topic_square_0", R.layout.item_topic_square);
            layoutIdMap.put("layout/item_turntable_gift_0", R.layout.item_turntable_gift);
            layoutIdMap.put("layout/item_user_car_0", R.layout.item_user_car);
            layoutIdMap.put("layout/item_user_rank_0", R.layout.item_user_rank);
            layoutIdMap.put("layout/item_wheel_gift_0", R.layout.item_wheel_gift);
            // item_wheel_merber is spelled as its resource is. Correcting only the key would make
            // this lookup return null.
            layoutIdMap.put("layout/item_wheel_merber_0", R.layout.item_wheel_merber);
            // items_diamond_bill_records uses the plural "items_" prefix while the entries above
            // use "item_". The key reproduces the resource name as it is.
            layoutIdMap.put("layout/items_diamond_bill_records_0", R.layout.items_diamond_bill_records);
            layoutIdMap.put("layout/layout_chat_setting_0", R.layout.layout_chat_setting);
            layoutIdMap.put("layout/layout_circle_chat_hall_text_0", R.layout.layout_circle_chat_hall_text);
            layoutIdMap.put("layout/layout_circle_content_0", R.layout.layout_circle_content);
            layoutIdMap.put("layout/layout_circle_info_0", R.layout.layout_circle_info);
            layoutIdMap.put("layout/layout_head_red_0", R.layout.layout_head_red);
            layoutIdMap.put("layout/layout_home_notice_0", R.layout.layout_home_notice);
            layoutIdMap.put("layout/layout_home_top_tag_0", R.layout.layout_home_top_tag);
            layoutIdMap.put("layout/layout_pk_small_0", R.layout.layout_pk_small);
            layoutIdMap.put("layout/layout_pk_small_new_0", R.layout.layout_pk_small_new);
            layoutIdMap.put("layout/layout_refresh_rv_0", R.layout.layout_refresh_rv);
            layoutIdMap.put("layout/layout_refresh_rv_margin_0", R.layout.layout_refresh_rv_margin);
            layoutIdMap.put("layout/layout_room_rank_0", R.layout.layout_room_rank);
            layoutIdMap.put("layout/layout_user_family_0", R.layout.layout_user_family);
            // The list_item_ layouts are placed by ordinary string order, after layout_ names. As
            // with every other entry here, their position has no effect on lookups.
            layoutIdMap.put("layout/list_item_box_ranking_0", R.layout.list_item_box_ranking);
            layoutIdMap.put("layout/list_item_diamond_price_record_0", R.layout.list_item_diamond_price_record);
            layoutIdMap.put("layout/list_item_find_star_family_list_0", R.layout.list_item_find_star_family_list);
            layoutIdMap.put("layout/list_item_friend_0", R.layout.list_item_friend);
            layoutIdMap.put("layout/list_item_ingot_record_0", R.layout.list_item_ingot_record);
            layoutIdMap.put("layout/list_item_magic_wall_info_0", R.layout.list_item_magic_wall_info);
            layoutIdMap.put("layout/list_item_price_0", R.layout.list_item_price);
            layoutIdMap.put("layout/list_item_price_record_0", R.layout.list_item_price_record);
            layoutIdMap.put("layout/list_item_price_record_ny_0", R.layout.list_item_price_record_ny);
            layoutIdMap.put("layout/list_item_recommend_user_0", R.layout.list_item_recommend_user);
            layoutIdMap.put("layout/list_item_room_black_0", R.layout.list_item_room_black);
            layoutIdMap.put("layout/list_item_room_visit_0", R.layout.list_item_room_visit);
            layoutIdMap.put("layout/list_item_vip_price_record_0", R.layout.list_item_vip_price_record);
            layoutIdMap.put("layout/list_item_vip_price_record_ny_0", R.layout.list_item_vip_price_record_ny);
            layoutIdMap.put("layout/list_item_visit_0", R.layout.list_item_visit);
            // The last few names have no shared prefix. They are still keyed the same way, and the
            // entry count of 419 used for the initial capacity includes them.
            layoutIdMap.put("layout/red_packet_dialog_0", R.layout.red_packet_dialog);
            layoutIdMap.put("layout/tiktok_dialog_chat_more_0", R.layout.tiktok_dialog_chat_more);
            layoutIdMap.put("layout/tk_item_circle_comment_0", R.layout.tk_item_circle_comment);
            layoutIdMap.put("layout/tk_layout_circle_chat_hall_text_0", R.layout.tk_layout_circle_chat_hall_text);
            layoutIdMap.put("layout/wallet_fragment_redbag_0", R.layout.wallet_fragment_redbag);
            layoutIdMap.put("layout/wheel_surf_fragment_room_common_0", R.layout.wheel_surf_fragment_room_common);
        }
    }
}
