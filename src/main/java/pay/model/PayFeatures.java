/*
 * Declares the pay API's named, versioned Feature constants and collects every one of them in
 * FEATURES. Each Feature pairs a name string with a long version. Play services matches features
 * by that name string, so each string must stay unique and unchanged.
 */
package pay.model;

import com.google.android.gms.common.Feature;

/**
 * Abstract with only static members, so it is used through the class name and never as an
 * instance.
 */
public abstract class PayFeatures {

    /**
     * This is the only name without the "pay_" prefix, and its version of 10 is the highest in the
     * table.
     */
    public static final Feature PAY = new Feature("pay", 10L);
    /**
     * From here on, each name is "pay_" followed by the constant's name in lower case. For
     * example, ATTESTATION_SIGNAL maps to "pay_attestation_signal" at version 1. Most entries
     * carry version 1.
     */
    public static final Feature ATTESTATION_SIGNAL = new Feature("pay_attestation_signal", 1L);
    public static final Feature PAY_CAPABILITIES = new Feature("pay_pay_capabilities", 1L);
    public static final Feature FEATURE_CHECK = new Feature("pay_feature_check", 1L);
    public static final Feature GET_CARD_CENTRIC_BUNDLE = new Feature("pay_get_card_centric_bundle", 1L);
    public static final Feature GET_PASSES = new Feature("pay_get_passes", 1L);
    /**
     * Versions move per feature: this one is at 3 while its neighbours stay at 1, and raising one
     * value leaves the others untouched.
     */
    public static final Feature GET_PAY_API_AVAILABILITY_STATUS = new Feature("pay_get_pay_api_availability_status", 3L);
    public static final Feature GET_SE_PREPAID_CARD = new Feature("pay_get_se_prepaid_card", 1L);
    public static final Feature DEBIT_SE_PREPAID_CARD = new Feature("pay_debit_se_prepaid_card", 1L);
    public static final Feature GET_SPECIFIC_BULLETIN = new Feature("pay_get_specific_bulletin", 1L);
    public static final Feature GET_TRANSIT_CARDS = new Feature("pay_get_transit_cards", 1L);
    public static final Feature GET_WALLET_STATUS = new Feature("pay_get_wallet_status", 1L);
    public static final Feature GLOBAL_ACTIONS = new Feature("pay_global_actions", 1L);
    public static final Feature GP3_SUPPORT = new Feature("pay_gp3_support", 1L);
    /**
     * HOMESCREEN_SORTING at 3 and HOMESCREEN_BULLETINS at 2 are separate names, so each is checked
     * on its own version.
     */
    public static final Feature HOMESCREEN_SORTING = new Feature("pay_homescreen_sorting", 3L);
    public static final Feature HOMESCREEN_BULLETINS = new Feature("pay_homescreen_bulletins", 2L);
    public static final Feature ONBOARDING = new Feature("pay_onboarding", 2L);
    public static final Feature MARK_TOS_ACCEPTED_FOR_PARTNER = new Feature("pay_mark_tos_accepted_for_partner", 1L);
    public static final Feature MOVE_CARD_ON_OTHER_DEVICE = new Feature("pay_move_card_on_other_device", 1L);
    public static final Feature PASSES_FIELD_UPDATE_NOTIFICATIONS = new Feature("pay_passes_field_update_notifications", 1L);
    public static final Feature PASSES_NOTIFICATIONS = new Feature("pay_passes_notifications", 2L);
    public static final Feature PAYMENT_METHOD = new Feature("pay_payment_method", 1L);
    public static final Feature PAYMENT_METHOD_ACTION_TOKENS = new Feature("pay_payment_method_action_tokens", 2L);
    public static final Feature PAYMENT_METHOD_SERVER_ACTION = new Feature("pay_payment_method_server_action", 1L);
    public static final Feature PROVISION_SE_PREPAID_CARD = new Feature("pay_provision_se_prepaid_card", 1L);
    public static final Feature REQUEST_MODULE = new Feature("pay_request_module", 1L);
    public static final Feature REVERSE_PURCHASE = new Feature("pay_reverse_purchase", 1L);
    /**
     * SAVE_PASSES at 5 and SAVE_PASSES_JWT at 3 are distinct strings with independent versions;
     * support for one implies nothing about the other in a name match.
     */
    public static final Feature SAVE_PASSES = new Feature("pay_save_passes", 5L);
    public static final Feature SAVE_PASSES_JWT = new Feature("pay_save_passes_jwt", 3L);
    public static final Feature SAVE_PURCHASED_CARD = new Feature("pay_save_purchased_card", 1L);
    public static final Feature SYNC_BUNDLE = new Feature("pay_sync_bundle", 2L);
    public static final Feature SETTINGS = new Feature("pay_settings", 1L);
    public static final Feature TOPUP_SE_PREPAID_CARD = new Feature("pay_topup_se_prepaid_card", 1L);
    public static final Feature LIST_COMMUTER_PASS_RENEWAL_OPTIONS_FOR_SE_PREPAID_CARD = new Feature("pay_list_commuter_pass_renewal_options_for_se_prepaid_card", 1L);
    /**
     * TRANSACTIONS sits at 6, while SYNC_TRANSACTION_BY_ID and the two SE transaction features
     * further down are separate names at 1.
     */
    public static final Feature TRANSACTIONS = new Feature("pay_transactions", 6L);
    public static final Feature SYNC_TRANSACTION_BY_ID = new Feature("pay_sync_transaction_by_id", 1L);
    public static final Feature UPDATE_BUNDLE_WITH_CLIENT_SETTINGS = new Feature("pay_update_bundle_with_client_settings", 1L);
    /**
     * CLOCK_SKEW_MILLIS here and GET_CLOCK_SKEW_MILLIS below differ in name, so they are two
     * features, not one.
     */
    public static final Feature CLOCK_SKEW_MILLIS = new Feature("pay_clock_skew_millis", 1L);
    /**
     * SET_SE_TRANSIT_DEFAULT_STATUS and SET_SE_TRANSIT_DEFAULT further down are also distinct
     * strings, despite the shared prefix.
     */
    public static final Feature SET_SE_TRANSIT_DEFAULT_STATUS = new Feature("pay_set_se_transit_default_status", 1L);
    public static final Feature SE_POSTPAID_TRANSACTIONS = new Feature("pay_se_postpaid_transactions", 1L);
    public static final Feature SE_PREPAID_TRANSACTIONS = new Feature("pay_se_prepaid_transactions", 1L);
    public static final Feature GET_CLOCK_SKEW_MILLIS = new Feature("pay_get_clock_skew_millis", 1L);
    public static final Feature RENEW_COMMUTER_PASS_FOR_SE_PREPAID_CARD = new Feature("pay_renew_commuter_pass_for_se_prepaid_card", 1L);
    public static final Feature REMOVE_SE_POSTPAID_TOKEN = new Feature("pay_remove_se_postpaid_token", 1L);
    public static final Feature CHANGE_SE_POSTPAID_DEFAULT_STATUS = new Feature("pay_change_se_postpaid_default_status", 1L);
    public static final Feature WEAR_PAYMENT_METHODS = new Feature("pay_wear_payment_methods", 2L);
    public static final Feature WEAR_CLOSED_LOOP_CARDS = new Feature("pay_wear_closed_loop_cards", 1L);
    public static final Feature PERFORM_WEAR_OPERATION = new Feature("pay_perform_wear_operation", 1L);
    public static final Feature DELETE_SE_PREPAID_CARD = new Feature("pay_delete_se_prepaid_card", 1L);
    public static final Feature TRANSIT_ISSUER_TOS = new Feature("pay_transit_issuer_tos", 1L);
    public static final Feature GET_SE_MFI_PREPAID_CARDS = new Feature("pay_get_se_mfi_prepaid_cards", 1L);
    public static final Feature GET_LAST_USER_PRESENT_TIMESTAMP = new Feature("pay_get_last_user_present_timestamp", 1L);
    /**
     * MDOC is at version 7; GET_MDOC_CREDENTIAL_PENDING_INTENT is a separate feature at 1.
     */
    public static final Feature MDOC = new Feature("pay_mdoc", 7L);
    public static final Feature GET_SE_FEATURE_READINESS_STATUS = new Feature("pay_get_se_feature_readiness_status", 1L);
    public static final Feature RECOVER_SE_CARD = new Feature("pay_recover_se_card", 1L);
    public static final Feature SET_LOGGING_SESSION_ID = new Feature("pay_set_logging_session_id", 1L);
    public static final Feature SET_WALLET_ITEM_SURFACING = new Feature("pay_set_wallet_item_surfacing", 2L);
    public static final Feature SET_SE_TRANSIT_DEFAULT = new Feature("pay_set_se_transit_default", 1L);
    public static final Feature GET_WALLET_BULLETINS = new Feature("pay_get_wallet_bulletins", 2L);
    public static final Feature MSE_OPERATION = new Feature("pay_mse_operation", 1L);
    public static final Feature CLEAR_BULLETIN_INTERACTION_FOR_DEV = new Feature("pay_clear_bulletin_interaction_for_dev", 1L);
    public static final Feature GET_PENDING_INTENT_FOR_WALLET_ON_WEAR = new Feature("pay_get_pending_intent_for_wallet_on_wear", 2L);
    public static final Feature GET_PREDEFINED_ROTATING_BARCODE_VALUES = new Feature("pay_get_predefined_rotating_barcode_values", 1L);
    public static final Feature GET_MDL_REFRESH_TIMESTAMPS = new Feature("pay_get_mdl_refresh_timestamps", 1L);
    public static final Feature STORE_MDL_REFRESH_TIMESTAMP = new Feature("pay_store_mdl_refresh_timestamp", 1L);
    public static final Feature PERFORM_ID_CARD_OPERATION = new Feature("pay_perform_id_card_operation", 1L);
    public static final Feature BLOCK_CLOSED_LOOP_CARDS = new Feature("pay_block_closed_loop_cards", 1L);
    public static final Feature DELETE_DATA_FOR_TESTS = new Feature("pay_delete_data_for_tests", 1L);
    public static final Feature PERFORM_CLOSED_LOOP_OPERATION = new Feature("pay_perform_closed_loop_operation", 1L);
    public static final Feature GET_CALLOUTS = new Feature("pay_get_callouts", 1L);
    public static final Feature PERFORM_GW4_OPERATION = new Feature("pay_perform_gw4_operation", 1L);
    public static final Feature GET_MDOC_CREDENTIAL_PENDING_INTENT = new Feature("pay_get_mdoc_credential_pending_intent", 1L);
    public static final Feature GET_IMAGES_FOR_VALUABLE = new Feature("pay_get_images_for_valuable", 1L);
    public static final Feature SAVE_IMAGES_FOR_VALUABLE = new Feature("pay_save_images_for_valuable", 1L);
    public static final Feature NOTIFY_CARD_TAP_EVENT = new Feature("pay_notify_card_tap_event", 1L);
    public static final Feature PERFORM_EMONEY_CARD_OPERATION = new Feature("pay_perform_emoney_card_operation", 1L);
    public static final Feature CHECK_READINESS_FOR_EMONEY = new Feature("pay_check_readiness_for_emoney", 1L);
    public static final Feature PUSH_EMONEY_CARD = new Feature("pay_push_emoney_card", 1L);
    public static final Feature NOTIFY_EMONEY_CARD_STATUS_UPDATE = new Feature("pay_notify_emoney_card_status_update", 1L);
    /**
     * A new constant must also be added to FEATURES by hand, because the array is written out
     * explicitly and is not built by reflection.
     */
    public static final Feature PERFORM_PIX_OPERATION = new Feature("pay_perform_pix_operation", 1L);
    /**
     * Lists all the constants above in their declaration order, ending with a trailing comma that
     * Java allows. It must stay below them: static fields are initialised in text order, so
     * placing it earlier would fill it with nulls.
     */
    public static final Feature[] FEATURES = new Feature[]{PAY, ATTESTATION_SIGNAL, PAY_CAPABILITIES, FEATURE_CHECK, GET_CARD_CENTRIC_BUNDLE, GET_PASSES, GET_PAY_API_AVAILABILITY_STATUS, GET_SE_PREPAID_CARD, DEBIT_SE_PREPAID_CARD, GET_SPECIFIC_BULLETIN, GET_TRANSIT_CARDS, GET_WALLET_STATUS, GLOBAL_ACTIONS, GP3_SUPPORT, HOMESCREEN_SORTING, HOMESCREEN_BULLETINS, ONBOARDING, MARK_TOS_ACCEPTED_FOR_PARTNER, MOVE_CARD_ON_OTHER_DEVICE, PASSES_FIELD_UPDATE_NOTIFICATIONS, PASSES_NOTIFICATIONS, PAYMENT_METHOD, PAYMENT_METHOD_ACTION_TOKENS, PAYMENT_METHOD_SERVER_ACTION, PROVISION_SE_PREPAID_CARD, REQUEST_MODULE, REVERSE_PURCHASE, SAVE_PASSES, SAVE_PASSES_JWT, SAVE_PURCHASED_CARD, SYNC_BUNDLE, SETTINGS, TOPUP_SE_PREPAID_CARD, LIST_COMMUTER_PASS_RENEWAL_OPTIONS_FOR_SE_PREPAID_CARD, TRANSACTIONS, SYNC_TRANSACTION_BY_ID, UPDATE_BUNDLE_WITH_CLIENT_SETTINGS, CLOCK_SKEW_MILLIS, SET_SE_TRANSIT_DEFAULT_STATUS, SE_POSTPAID_TRANSACTIONS, SE_PREPAID_TRANSACTIONS, GET_CLOCK_SKEW_MILLIS, RENEW_COMMUTER_PASS_FOR_SE_PREPAID_CARD, REMOVE_SE_POSTPAID_TOKEN, CHANGE_SE_POSTPAID_DEFAULT_STATUS, WEAR_PAYMENT_METHODS, WEAR_CLOSED_LOOP_CARDS, PERFORM_WEAR_OPERATION, DELETE_SE_PREPAID_CARD, TRANSIT_ISSUER_TOS, GET_SE_MFI_PREPAID_CARDS, GET_LAST_USER_PRESENT_TIMESTAMP, MDOC, GET_SE_FEATURE_READINESS_STATUS, RECOVER_SE_CARD, SET_LOGGING_SESSION_ID, SET_WALLET_ITEM_SURFACING, SET_SE_TRANSIT_DEFAULT, GET_WALLET_BULLETINS, MSE_OPERATION, CLEAR_BULLETIN_INTERACTION_FOR_DEV, GET_PENDING_INTENT_FOR_WALLET_ON_WEAR, GET_PREDEFINED_ROTATING_BARCODE_VALUES, GET_MDL_REFRESH_TIMESTAMPS, STORE_MDL_REFRESH_TIMESTAMP, PERFORM_ID_CARD_OPERATION, BLOCK_CLOSED_LOOP_CARDS, DELETE_DATA_FOR_TESTS, PERFORM_CLOSED_LOOP_OPERATION, GET_CALLOUTS, PERFORM_GW4_OPERATION, GET_MDOC_CREDENTIAL_PENDING_INTENT, GET_IMAGES_FOR_VALUABLE, SAVE_IMAGES_FOR_VALUABLE, NOTIFY_CARD_TAP_EVENT, PERFORM_EMONEY_CARD_OPERATION, CHECK_READINESS_FOR_EMONEY, PUSH_EMONEY_CARD, NOTIFY_EMONEY_CARD_STATUS_UPDATE, PERFORM_PIX_OPERATION, };
}
