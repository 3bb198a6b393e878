/*
 * Holds the cached discovery answer as a proto3 message and converts it to and from protobuf
 * bytes. The portal name and cachedAt are plain proto3 values whose defaults (empty, 0) are never
 * written. Each service URL is nullable, so a null URL is left off the wire and decodes back to
 * null, while an empty-string URL is written and decodes back as empty. ADAPTER sizes, encodes in
 * forward or reverse order, and decodes. copy builds changed instances, and redact uses it.
 * Unknown tags survive a round trip and count in equals and hashCode.
 */
package planday.shared.shared.discovery.data.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message holding the cached discovery answer: the portal name (tag 1), one base URL per
 * service (tags 2-47, absent when discovery gave none) and the time it was cached (tag 48).
 * An empty portal name marks an empty cache.
 */
class DiscoveryData(
    val portalName: String = "",
    val api: String? = null,
    val auth: String? = null,
    val absenceApp: String? = null,
    val rest: String? = null,
    val signUp: String? = null,
    val openId: String? = null,
    val translationsApi: String? = null,
    val trackingApi: String? = null,
    val userService: String? = null,
    val mobileProxy: String? = null,
    val absenceApi: String? = null,
    val revocableTokensApi: String? = null,
    val iCalApi: String? = null,
    val featureRollout: String? = null,
    val punchclockApi: String? = null,
    val punchclockApp: String? = null,
    val newsApi: String? = null,
    val appFeedbackApi: String? = null,
    val payrollApp: String? = null,
    val contractsApi: String? = null,
    val dashboardApp: String? = null,
    val hrApi: String? = null,
    val salaryApi: String? = null,
    val schedulingPeopleApi: String? = null,
    val schedulingShiftApi: String? = null,
    val schedulingCostApi: String? = null,
    val consentManagementApi: String? = null,
    val avatarApi: String? = null,
    val punchClockAdminApi: String? = null,
    val yourScheduleApi: String? = null,
    val schedulingTemplateApi: String? = null,
    val contractRulesApi: String? = null,
    val availabilityApi: String? = null,
    val mobileScheduleApi: String? = null,
    val mobileShiftRequestApi: String? = null,
    val mobileTimesheetsApi: String? = null,
    val mobilePeopleApi: String? = null,
    val mobileDocumentsApi: String? = null,
    val mobileNewsApp: String? = null,
    val mobileMessagingApp: String? = null,
    val webMessageApp: String? = null,
    val intercomApi: String? = null,
    val notificationPreferencesApi: String? = null,
    val mobileActivityEventPublisherApp: String? = null,
    val communicationApi: String? = null,
    val portalsApi: String? = null,
    val cachedAt: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DiscoveryData, Nothing>(ADAPTER, unknownFields) {
    // Generated messages carry no builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    // Returns a new message in which each named argument replaces one field, and every other
    // field, unknownFields included, comes from this instance. For example, copy(cachedAt = 5)
    // changes only the timestamp and keeps the other 47 fields and the retained bytes. The
    // constructor call below passes its arguments by position in declaration order. A field added
    // to the class must therefore go in at the same place here, or later values shift into the
    // wrong fields.
    fun copy(
        portalName: String = this.portalName,
        api: String? = this.api,
        auth: String? = this.auth,
        absenceApp: String? = this.absenceApp,
        rest: String? = this.rest,
        signUp: String? = this.signUp,
        openId: String? = this.openId,
        translationsApi: String? = this.translationsApi,
        trackingApi: String? = this.trackingApi,
        userService: String? = this.userService,
        mobileProxy: String? = this.mobileProxy,
        absenceApi: String? = this.absenceApi,
        revocableTokensApi: String? = this.revocableTokensApi,
        iCalApi: String? = this.iCalApi,
        featureRollout: String? = this.featureRollout,
        punchclockApi: String? = this.punchclockApi,
        punchclockApp: String? = this.punchclockApp,
        newsApi: String? = this.newsApi,
        appFeedbackApi: String? = this.appFeedbackApi,
        payrollApp: String? = this.payrollApp,
        contractsApi: String? = this.contractsApi,
        dashboardApp: String? = this.dashboardApp,
        hrApi: String? = this.hrApi,
        salaryApi: String? = this.salaryApi,
        schedulingPeopleApi: String? = this.schedulingPeopleApi,
        schedulingShiftApi: String? = this.schedulingShiftApi,
        schedulingCostApi: String? = this.schedulingCostApi,
        consentManagementApi: String? = this.consentManagementApi,
        avatarApi: String? = this.avatarApi,
        punchClockAdminApi: String? = this.punchClockAdminApi,
        yourScheduleApi: String? = this.yourScheduleApi,
        schedulingTemplateApi: String? = this.schedulingTemplateApi,
        contractRulesApi: String? = this.contractRulesApi,
        availabilityApi: String? = this.availabilityApi,
        mobileScheduleApi: String? = this.mobileScheduleApi,
        mobileShiftRequestApi: String? = this.mobileShiftRequestApi,
        mobileTimesheetsApi: String? = this.mobileTimesheetsApi,
        mobilePeopleApi: String? = this.mobilePeopleApi,
        mobileDocumentsApi: String? = this.mobileDocumentsApi,
        mobileNewsApp: String? = this.mobileNewsApp,
        mobileMessagingApp: String? = this.mobileMessagingApp,
        webMessageApp: String? = this.webMessageApp,
        intercomApi: String? = this.intercomApi,
        notificationPreferencesApi: String? = this.notificationPreferencesApi,
        mobileActivityEventPublisherApp: String? = this.mobileActivityEventPublisherApp,
        communicationApi: String? = this.communicationApi,
        portalsApi: String? = this.portalsApi,
        cachedAt: Long = this.cachedAt,
        unknownFields: ByteString = this.unknownFields,
    ): DiscoveryData = DiscoveryData(
        portalName,
        api,
        auth,
        absenceApp,
        rest,
        signUp,
        openId,
        translationsApi,
        trackingApi,
        userService,
        mobileProxy,
        absenceApi,
        revocableTokensApi,
        iCalApi,
        featureRollout,
        punchclockApi,
        punchclockApp,
        newsApi,
        appFeedbackApi,
        payrollApp,
        contractsApi,
        dashboardApp,
        hrApi,
        salaryApi,
        schedulingPeopleApi,
        schedulingShiftApi,
        schedulingCostApi,
        consentManagementApi,
        avatarApi,
        punchClockAdminApi,
        yourScheduleApi,
        schedulingTemplateApi,
        contractRulesApi,
        availabilityApi,
        mobileScheduleApi,
        mobileShiftRequestApi,
        mobileTimesheetsApi,
        mobilePeopleApi,
        mobileDocumentsApi,
        mobileNewsApp,
        mobileMessagingApp,
        webMessageApp,
        intercomApi,
        notificationPreferencesApi,
        mobileActivityEventPublisherApp,
        communicationApi,
        portalsApi,
        cachedAt,
        unknownFields,
    )

    // ADAPTER is the codec handed to the Message base class, which delegates encoding and decoding
    // of every DiscoveryData to it.
    companion object {
        // As a static field, Java callers can read DiscoveryData.ADAPTER directly instead of going
        // through a companion getter.
        @JvmField
        val ADAPTER: ProtoAdapter<DiscoveryData> = object : ProtoAdapter<DiscoveryData>(
            FieldEncoding.LENGTH_DELIMITED,
            DiscoveryData::class,
            null,
            Syntax.PROTO_3,
            null,
        ) {
            // Returns exactly the number of bytes encode will write, so its skip rules must stay
            // identical to both encode overloads. When this message is written with a length
            // prefix, the prefix is taken from this number, and any mismatch corrupts the
            // surrounding data.
            override fun encodedSize(value: DiscoveryData): Int {
                // Retained unknown tags count at their raw byte length, since encode copies them
                // out unchanged.
                var size = value.unknownFields.size
                // portalName is skipped only when empty. The name "abcd" costs 6 bytes: key byte
                // 0x0A for field 1, one length byte and four UTF-8 bytes.
                if (value.portalName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.portalName)
                // From here on, a field counts whenever it is non-null, even if it is the empty
                // string. For example, api = "" still costs 2 bytes: a key byte and a zero length
                // byte.
                if (value.api != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.api)
                if (value.auth != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.auth)
                if (value.absenceApp != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.absenceApp)
                if (value.rest != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.rest)
                if (value.signUp != null) size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.signUp)
                if (value.openId != null) size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.openId)
                if (value.translationsApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.translationsApi)
                if (value.trackingApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.trackingApi)
                if (value.userService != null) size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.userService)
                if (value.mobileProxy != null) size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.mobileProxy)
                if (value.absenceApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.absenceApi)
                if (value.revocableTokensApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.revocableTokensApi)
                if (value.iCalApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.iCalApi)
                // Fields 2 to 15 fit their key in one byte, because field number times 8 plus wire
                // type 2 stays at or below 127. Field 15 gives 122.
                if (value.featureRollout != null) size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.featureRollout)
                // From field 16 on, the key needs a two-byte varint: 16 times 8 plus 2 is 130,
                // which is above 127. So a 20-byte URL here costs 2 + 1 + 20 = 23 bytes, where the
                // same URL in field 15 costs 22.
                if (value.punchclockApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.punchclockApi)
                if (value.punchclockApp != null) size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.punchclockApp)
                if (value.newsApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.newsApi)
                if (value.appFeedbackApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.appFeedbackApi)
                if (value.payrollApp != null) size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.payrollApp)
                if (value.contractsApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.contractsApi)
                if (value.dashboardApp != null) size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.dashboardApp)
                if (value.hrApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.hrApi)
                if (value.salaryApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.salaryApi)
                if (value.schedulingPeopleApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.schedulingPeopleApi)
                if (value.schedulingShiftApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.schedulingShiftApi)
                if (value.schedulingCostApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.schedulingCostApi)
                if (value.consentManagementApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.consentManagementApi)
                if (value.avatarApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.avatarApi)
                if (value.punchClockAdminApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.punchClockAdminApi)
                if (value.yourScheduleApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.yourScheduleApi)
                if (value.schedulingTemplateApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(32, value.schedulingTemplateApi)
                if (value.contractRulesApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(33, value.contractRulesApi)
                if (value.availabilityApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(34, value.availabilityApi)
                if (value.mobileScheduleApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(35, value.mobileScheduleApi)
                if (value.mobileShiftRequestApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(36, value.mobileShiftRequestApi)
                if (value.mobileTimesheetsApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(37, value.mobileTimesheetsApi)
                if (value.mobilePeopleApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(38, value.mobilePeopleApi)
                if (value.mobileDocumentsApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(39, value.mobileDocumentsApi)
                if (value.mobileNewsApp != null) size += ProtoAdapter.STRING.encodedSizeWithTag(40, value.mobileNewsApp)
                if (value.mobileMessagingApp != null) size += ProtoAdapter.STRING.encodedSizeWithTag(41, value.mobileMessagingApp)
                if (value.webMessageApp != null) size += ProtoAdapter.STRING.encodedSizeWithTag(42, value.webMessageApp)
                if (value.intercomApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(43, value.intercomApi)
                if (value.notificationPreferencesApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(44, value.notificationPreferencesApi)
                if (value.mobileActivityEventPublisherApp != null) size += ProtoAdapter.STRING.encodedSizeWithTag(45, value.mobileActivityEventPublisherApp)
                if (value.communicationApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(46, value.communicationApi)
                // Field 47 is the last string. Its key is 47 times 8 plus 2, which is 378, still
                // two bytes, so every URL from field 16 to 47 pays the same one extra key byte.
                if (value.portalsApi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(47, value.portalsApi)
                // cachedAt is a varint (wire type 0) and is skipped at 0. Field 48 gives key 384,
                // which takes two bytes, and a value of 300 takes two more, so the field costs 4
                // bytes in all. A negative value always takes ten value bytes, because INT64
                // sign-extends to 64 bits.
                if (value.cachedAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(48, value.cachedAt)
                // A message holding only portalName "abcd" and cachedAt 300 returns 6 + 4 = 10,
                // plus the length of any kept unknown bytes.
                return size
            }

            // Writes the known fields in ascending tag order, then the retained unknown bytes. A
            // re-encoded message therefore puts all unknown tags after field 48, even if they were
            // interleaved with known tags in the input.
            override fun encode(writer: ProtoWriter, value: DiscoveryData) {
                if (value.portalName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.portalName)
                // A null URL is simply not written; that is the only way "no URL from discovery"
                // is stored, with no separate marker field.
                if (value.api != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.api)
                if (value.auth != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth)
                if (value.absenceApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.absenceApp)
                if (value.rest != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rest)
                if (value.signUp != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.signUp)
                if (value.openId != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.openId)
                if (value.translationsApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.translationsApi)
                if (value.trackingApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.trackingApi)
                if (value.userService != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.userService)
                if (value.mobileProxy != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.mobileProxy)
                if (value.absenceApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.absenceApi)
                if (value.revocableTokensApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.revocableTokensApi)
                if (value.iCalApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.iCalApi)
                if (value.featureRollout != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.featureRollout)
                if (value.punchclockApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.punchclockApi)
                if (value.punchclockApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.punchclockApp)
                if (value.newsApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.newsApi)
                if (value.appFeedbackApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.appFeedbackApi)
                if (value.payrollApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.payrollApp)
                if (value.contractsApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.contractsApi)
                if (value.dashboardApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.dashboardApp)
                if (value.hrApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.hrApi)
                if (value.salaryApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.salaryApi)
                if (value.schedulingPeopleApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.schedulingPeopleApi)
                if (value.schedulingShiftApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 26, value.schedulingShiftApi)
                if (value.schedulingCostApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 27, value.schedulingCostApi)
                if (value.consentManagementApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 28, value.consentManagementApi)
                if (value.avatarApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 29, value.avatarApi)
                if (value.punchClockAdminApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.punchClockAdminApi)
                if (value.yourScheduleApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.yourScheduleApi)
                if (value.schedulingTemplateApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 32, value.schedulingTemplateApi)
                if (value.contractRulesApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 33, value.contractRulesApi)
                if (value.availabilityApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 34, value.availabilityApi)
                if (value.mobileScheduleApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 35, value.mobileScheduleApi)
                if (value.mobileShiftRequestApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 36, value.mobileShiftRequestApi)
                if (value.mobileTimesheetsApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 37, value.mobileTimesheetsApi)
                if (value.mobilePeopleApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 38, value.mobilePeopleApi)
                if (value.mobileDocumentsApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 39, value.mobileDocumentsApi)
                if (value.mobileNewsApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 40, value.mobileNewsApp)
                if (value.mobileMessagingApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 41, value.mobileMessagingApp)
                if (value.webMessageApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 42, value.webMessageApp)
                if (value.intercomApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 43, value.intercomApi)
                if (value.notificationPreferencesApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 44, value.notificationPreferencesApi)
                if (value.mobileActivityEventPublisherApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 45, value.mobileActivityEventPublisherApp)
                if (value.communicationApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 46, value.communicationApi)
                if (value.portalsApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 47, value.portalsApi)
                // Writing field 48 after all 46 URLs keeps the forward output in tag order 1 to
                // 48. A reader accepts any order, but the reverse overload reproduces exactly this
                // one.
                if (value.cachedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 48, value.cachedAt)
                // The unknown bytes are appended unchanged, so tags read earlier that this class
                // does not map are written back verbatim.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the start, so this overload
            // walks the fields in exactly the opposite order of the forward one: unknown bytes
            // first, then field 48 down to field 1. The finished bytes are the same as the forward
            // overload's. A new field must go at the mirrored position in both overloads, or the
            // two stop producing identical output.
            override fun encode(writer: ReverseProtoWriter, value: DiscoveryData) {
                // Written first here, so the unknown bytes end up last in the output, after field
                // 48.
                writer.writeBytes(value.unknownFields)
                // Field 48 comes right after the unknown bytes here, which places it just before
                // them in the final output.
                if (value.cachedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 48, value.cachedAt)
                if (value.portalsApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 47, value.portalsApi)
                if (value.communicationApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 46, value.communicationApi)
                if (value.mobileActivityEventPublisherApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 45, value.mobileActivityEventPublisherApp)
                if (value.notificationPreferencesApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 44, value.notificationPreferencesApi)
                if (value.intercomApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 43, value.intercomApi)
                if (value.webMessageApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 42, value.webMessageApp)
                if (value.mobileMessagingApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 41, value.mobileMessagingApp)
                if (value.mobileNewsApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 40, value.mobileNewsApp)
                if (value.mobileDocumentsApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 39, value.mobileDocumentsApi)
                if (value.mobilePeopleApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 38, value.mobilePeopleApi)
                if (value.mobileTimesheetsApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 37, value.mobileTimesheetsApi)
                if (value.mobileShiftRequestApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 36, value.mobileShiftRequestApi)
                if (value.mobileScheduleApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 35, value.mobileScheduleApi)
                if (value.availabilityApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 34, value.availabilityApi)
                if (value.contractRulesApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 33, value.contractRulesApi)
                if (value.schedulingTemplateApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 32, value.schedulingTemplateApi)
                if (value.yourScheduleApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.yourScheduleApi)
                if (value.punchClockAdminApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.punchClockAdminApi)
                if (value.avatarApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 29, value.avatarApi)
                if (value.consentManagementApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 28, value.consentManagementApi)
                if (value.schedulingCostApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 27, value.schedulingCostApi)
                if (value.schedulingShiftApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 26, value.schedulingShiftApi)
                // The middle fields follow the same null rule as the forward encoder, only in
                // descending tag order. Two fields swapped here would still decode correctly, but
                // the output would no longer match the forward overload byte for byte.
                if (value.schedulingPeopleApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.schedulingPeopleApi)
                if (value.salaryApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.salaryApi)
                if (value.hrApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.hrApi)
                if (value.dashboardApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.dashboardApp)
                if (value.contractsApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.contractsApi)
                if (value.payrollApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.payrollApp)
                if (value.appFeedbackApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.appFeedbackApi)
                if (value.newsApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.newsApi)
                if (value.punchclockApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.punchclockApp)
                if (value.punchclockApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.punchclockApi)
                if (value.featureRollout != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.featureRollout)
                if (value.iCalApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.iCalApi)
                if (value.revocableTokensApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.revocableTokensApi)
                if (value.absenceApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.absenceApi)
                if (value.mobileProxy != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.mobileProxy)
                if (value.userService != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.userService)
                if (value.trackingApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.trackingApi)
                if (value.translationsApi != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.translationsApi)
                if (value.openId != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.openId)
                if (value.signUp != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.signUp)
                if (value.rest != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rest)
                if (value.absenceApp != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.absenceApp)
                if (value.auth != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth)
                // api, field 2, is the last URL written here and so the first URL in the output.
                if (value.api != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.api)
                // portalName is written last here, so it comes first in the output. An empty name
                // is left out, just as in the forward overload.
                if (value.portalName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.portalName)
            }

            // Starts every field at its absent value and assigns each tag as it is read. Fields
            // missing from the bytes keep their starting values, so empty input yields an empty
            // portal name, all 46 URLs null and cachedAt 0, which equals DiscoveryData().
            override fun decode(reader: ProtoReader): DiscoveryData {
                // The name starts empty rather than null because it is a plain proto3 string,
                // unlike the URLs below.
                var portalName: String = ""
                // Each URL starts null, and only a tag actually present in the bytes replaces it.
                // This keeps "absent" apart from "present but empty".
                var api: String? = null
                var auth: String? = null
                var absenceApp: String? = null
                var rest: String? = null
                var signUp: String? = null
                var openId: String? = null
                var translationsApi: String? = null
                var trackingApi: String? = null
                var userService: String? = null
                var mobileProxy: String? = null
                var absenceApi: String? = null
                var revocableTokensApi: String? = null
                var iCalApi: String? = null
                var featureRollout: String? = null
                var punchclockApi: String? = null
                var punchclockApp: String? = null
                var newsApi: String? = null
                var appFeedbackApi: String? = null
                var payrollApp: String? = null
                var contractsApi: String? = null
                var dashboardApp: String? = null
                var hrApi: String? = null
                var salaryApi: String? = null
                var schedulingPeopleApi: String? = null
                var schedulingShiftApi: String? = null
                var schedulingCostApi: String? = null
                var consentManagementApi: String? = null
                var avatarApi: String? = null
                var punchClockAdminApi: String? = null
                var yourScheduleApi: String? = null
                var schedulingTemplateApi: String? = null
                var contractRulesApi: String? = null
                var availabilityApi: String? = null
                var mobileScheduleApi: String? = null
                var mobileShiftRequestApi: String? = null
                var mobileTimesheetsApi: String? = null
                var mobilePeopleApi: String? = null
                var mobileDocumentsApi: String? = null
                var mobileNewsApp: String? = null
                var mobileMessagingApp: String? = null
                var webMessageApp: String? = null
                var intercomApi: String? = null
                var notificationPreferencesApi: String? = null
                var mobileActivityEventPublisherApp: String? = null
                var communicationApi: String? = null
                var portalsApi: String? = null
                // The timestamp starts at 0, the same value encode skips, so a stored 0 and a
                // missing field read back identically.
                var cachedAt: Long = 0L
                // forEachTag reads tags until the message ends. It returns the raw bytes of every
                // tag that the when block handed to readUnknownField, and those become the new
                // message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins. For example, two tag-1 entries "a" then "b" give portalName "b".
                        1 -> portalName = ProtoAdapter.STRING.decode(reader)
                        // The URL tags map one to one, from tag 2 to api through tag 47 to
                        // portalsApi, in declaration order. These numbers must match the encode
                        // side exactly, or values land in the wrong service.
                        2 -> api = ProtoAdapter.STRING.decode(reader)
                        3 -> auth = ProtoAdapter.STRING.decode(reader)
                        4 -> absenceApp = ProtoAdapter.STRING.decode(reader)
                        5 -> rest = ProtoAdapter.STRING.decode(reader)
                        6 -> signUp = ProtoAdapter.STRING.decode(reader)
                        7 -> openId = ProtoAdapter.STRING.decode(reader)
                        8 -> translationsApi = ProtoAdapter.STRING.decode(reader)
                        9 -> trackingApi = ProtoAdapter.STRING.decode(reader)
                        10 -> userService = ProtoAdapter.STRING.decode(reader)
                        11 -> mobileProxy = ProtoAdapter.STRING.decode(reader)
                        12 -> absenceApi = ProtoAdapter.STRING.decode(reader)
                        13 -> revocableTokensApi = ProtoAdapter.STRING.decode(reader)
                        14 -> iCalApi = ProtoAdapter.STRING.decode(reader)
                        15 -> featureRollout = ProtoAdapter.STRING.decode(reader)
                        16 -> punchclockApi = ProtoAdapter.STRING.decode(reader)
                        17 -> punchclockApp = ProtoAdapter.STRING.decode(reader)
                        18 -> newsApi = ProtoAdapter.STRING.decode(reader)
                        19 -> appFeedbackApi = ProtoAdapter.STRING.decode(reader)
                        20 -> payrollApp = ProtoAdapter.STRING.decode(reader)
                        21 -> contractsApi = ProtoAdapter.STRING.decode(reader)
                        22 -> dashboardApp = ProtoAdapter.STRING.decode(reader)
                        23 -> hrApi = ProtoAdapter.STRING.decode(reader)
                        24 -> salaryApi = ProtoAdapter.STRING.decode(reader)
                        25 -> schedulingPeopleApi = ProtoAdapter.STRING.decode(reader)
                        26 -> schedulingShiftApi = ProtoAdapter.STRING.decode(reader)
                        27 -> schedulingCostApi = ProtoAdapter.STRING.decode(reader)
                        28 -> consentManagementApi = ProtoAdapter.STRING.decode(reader)
                        29 -> avatarApi = ProtoAdapter.STRING.decode(reader)
                        30 -> punchClockAdminApi = ProtoAdapter.STRING.decode(reader)
                        31 -> yourScheduleApi = ProtoAdapter.STRING.decode(reader)
                        32 -> schedulingTemplateApi = ProtoAdapter.STRING.decode(reader)
                        33 -> contractRulesApi = ProtoAdapter.STRING.decode(reader)
                        34 -> availabilityApi = ProtoAdapter.STRING.decode(reader)
                        35 -> mobileScheduleApi = ProtoAdapter.STRING.decode(reader)
                        36 -> mobileShiftRequestApi = ProtoAdapter.STRING.decode(reader)
                        37 -> mobileTimesheetsApi = ProtoAdapter.STRING.decode(reader)
                        38 -> mobilePeopleApi = ProtoAdapter.STRING.decode(reader)
                        39 -> mobileDocumentsApi = ProtoAdapter.STRING.decode(reader)
                        40 -> mobileNewsApp = ProtoAdapter.STRING.decode(reader)
                        41 -> mobileMessagingApp = ProtoAdapter.STRING.decode(reader)
                        42 -> webMessageApp = ProtoAdapter.STRING.decode(reader)
                        43 -> intercomApi = ProtoAdapter.STRING.decode(reader)
                        44 -> notificationPreferencesApi = ProtoAdapter.STRING.decode(reader)
                        45 -> mobileActivityEventPublisherApp = ProtoAdapter.STRING.decode(reader)
                        46 -> communicationApi = ProtoAdapter.STRING.decode(reader)
                        // Tag 47 is the last string field. Any tag outside 1 to 48 goes to the
                        // else branch, where it is kept rather than dropped.
                        47 -> portalsApi = ProtoAdapter.STRING.decode(reader)
                        // INT64 reads the varint as a signed 64-bit value, matching the adapter
                        // used to write field 48.
                        48 -> cachedAt = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments are used here, unlike the positional call in copy, so each
                // decoded value binds to its field by name.
                return DiscoveryData(
                    portalName = portalName,
                    api = api,
                    auth = auth,
                    absenceApp = absenceApp,
                    rest = rest,
                    signUp = signUp,
                    openId = openId,
                    translationsApi = translationsApi,
                    trackingApi = trackingApi,
                    userService = userService,
                    mobileProxy = mobileProxy,
                    absenceApi = absenceApi,
                    revocableTokensApi = revocableTokensApi,
                    iCalApi = iCalApi,
                    featureRollout = featureRollout,
                    punchclockApi = punchclockApi,
                    punchclockApp = punchclockApp,
                    newsApi = newsApi,
                    appFeedbackApi = appFeedbackApi,
                    payrollApp = payrollApp,
                    contractsApi = contractsApi,
                    dashboardApp = dashboardApp,
                    hrApi = hrApi,
                    salaryApi = salaryApi,
                    schedulingPeopleApi = schedulingPeopleApi,
                    schedulingShiftApi = schedulingShiftApi,
                    schedulingCostApi = schedulingCostApi,
                    consentManagementApi = consentManagementApi,
                    avatarApi = avatarApi,
                    punchClockAdminApi = punchClockAdminApi,
                    yourScheduleApi = yourScheduleApi,
                    schedulingTemplateApi = schedulingTemplateApi,
                    contractRulesApi = contractRulesApi,
                    availabilityApi = availabilityApi,
                    mobileScheduleApi = mobileScheduleApi,
                    mobileShiftRequestApi = mobileShiftRequestApi,
                    mobileTimesheetsApi = mobileTimesheetsApi,
                    mobilePeopleApi = mobilePeopleApi,
                    mobileDocumentsApi = mobileDocumentsApi,
                    mobileNewsApp = mobileNewsApp,
                    mobileMessagingApp = mobileMessagingApp,
                    webMessageApp = webMessageApp,
                    intercomApi = intercomApi,
                    notificationPreferencesApi = notificationPreferencesApi,
                    mobileActivityEventPublisherApp = mobileActivityEventPublisherApp,
                    communicationApi = communicationApi,
                    portalsApi = portalsApi,
                    cachedAt = cachedAt,
                    unknownFields = unknownFields
                )
            }

            // Goes through copy and keeps every field value, portalName, URLs and cachedAt
            // included, clearing only the retained unknown bytes.
            override fun redact(value: DiscoveryData): DiscoveryData = value.copy(unknownFields = ByteString.EMPTY)
        }
    }

    // Compares unknownFields first, then all 48 fields one by one, and returns false at the first
    // difference. Two messages with the same field values but different leftover tags are
    // therefore unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Any other type is unequal, even another message class with identical field values.
        if (other !is DiscoveryData) return false
        // ByteString equality compares byte content. So an instance built in code equals a decoded
        // one only if the decoded input carried no unknown tags.
        if (unknownFields != other.unknownFields) return false
        if (portalName != other.portalName) return false
        // Nullable URLs treat null and null as equal but null and "" as different, which mirrors
        // how the encoder treats the two.
        if (api != other.api) return false
        if (auth != other.auth) return false
        if (absenceApp != other.absenceApp) return false
        if (rest != other.rest) return false
        if (signUp != other.signUp) return false
        if (openId != other.openId) return false
        if (translationsApi != other.translationsApi) return false
        if (trackingApi != other.trackingApi) return false
        if (userService != other.userService) return false
        if (mobileProxy != other.mobileProxy) return false
        if (absenceApi != other.absenceApi) return false
        if (revocableTokensApi != other.revocableTokensApi) return false
        if (iCalApi != other.iCalApi) return false
        if (featureRollout != other.featureRollout) return false
        if (punchclockApi != other.punchclockApi) return false
        if (punchclockApp != other.punchclockApp) return false
        if (newsApi != other.newsApi) return false
        if (appFeedbackApi != other.appFeedbackApi) return false
        if (payrollApp != other.payrollApp) return false
        if (contractsApi != other.contractsApi) return false
        if (dashboardApp != other.dashboardApp) return false
        if (hrApi != other.hrApi) return false
        if (salaryApi != other.salaryApi) return false
        if (schedulingPeopleApi != other.schedulingPeopleApi) return false
        if (schedulingShiftApi != other.schedulingShiftApi) return false
        if (schedulingCostApi != other.schedulingCostApi) return false
        if (consentManagementApi != other.consentManagementApi) return false
        if (avatarApi != other.avatarApi) return false
        if (punchClockAdminApi != other.punchClockAdminApi) return false
        if (yourScheduleApi != other.yourScheduleApi) return false
        if (schedulingTemplateApi != other.schedulingTemplateApi) return false
        if (contractRulesApi != other.contractRulesApi) return false
        if (availabilityApi != other.availabilityApi) return false
        if (mobileScheduleApi != other.mobileScheduleApi) return false
        if (mobileShiftRequestApi != other.mobileShiftRequestApi) return false
        if (mobileTimesheetsApi != other.mobileTimesheetsApi) return false
        if (mobilePeopleApi != other.mobilePeopleApi) return false
        if (mobileDocumentsApi != other.mobileDocumentsApi) return false
        if (mobileNewsApp != other.mobileNewsApp) return false
        if (mobileMessagingApp != other.mobileMessagingApp) return false
        if (webMessageApp != other.webMessageApp) return false
        if (intercomApi != other.intercomApi) return false
        if (notificationPreferencesApi != other.notificationPreferencesApi) return false
        if (mobileActivityEventPublisherApp != other.mobileActivityEventPublisherApp) return false
        if (communicationApi != other.communicationApi) return false
        if (portalsApi != other.portalsApi) return false
        // cachedAt takes part, so two caches of the same answer stored at different times are not
        // equal.
        if (cachedAt != other.cachedAt) return false
        return true
    }

    // Starts from the unknown bytes' hash and folds in each field as result times 37 plus the
    // field's hash, in declaration order. The finished value is stored in the base class's
    // hashCode field, so later calls return it without walking the 48 fields again.
    override fun hashCode(): Int {
        var result = hashCode
        // Zero doubles as "not computed yet". In the rare case that the mixed value is exactly 0,
        // it is recomputed on every call, with the same answer each time.
        if (result == 0) {
            // Seeding with the unknown bytes keeps the hash in line with equals, which also
            // compares them.
            result = unknownFields.hashCode()
            // portalName is never null, so its String hash is used directly; an empty name hashes
            // to 0.
            result = result * 37 + portalName.hashCode()
            // Calling hashCode() on a null String? uses Kotlin's extension, which returns 0. An
            // absent URL adds nothing itself, but the earlier terms are still multiplied by 37.
            result = result * 37 + api.hashCode()
            result = result * 37 + auth.hashCode()
            result = result * 37 + absenceApp.hashCode()
            result = result * 37 + rest.hashCode()
            result = result * 37 + signUp.hashCode()
            result = result * 37 + openId.hashCode()
            result = result * 37 + translationsApi.hashCode()
            result = result * 37 + trackingApi.hashCode()
            result = result * 37 + userService.hashCode()
            result = result * 37 + mobileProxy.hashCode()
            result = result * 37 + absenceApi.hashCode()
            result = result * 37 + revocableTokensApi.hashCode()
            result = result * 37 + iCalApi.hashCode()
            result = result * 37 + featureRollout.hashCode()
            result = result * 37 + punchclockApi.hashCode()
            result = result * 37 + punchclockApp.hashCode()
            result = result * 37 + newsApi.hashCode()
            result = result * 37 + appFeedbackApi.hashCode()
            result = result * 37 + payrollApp.hashCode()
            result = result * 37 + contractsApi.hashCode()
            result = result * 37 + dashboardApp.hashCode()
            result = result * 37 + hrApi.hashCode()
            result = result * 37 + salaryApi.hashCode()
            result = result * 37 + schedulingPeopleApi.hashCode()
            result = result * 37 + schedulingShiftApi.hashCode()
            result = result * 37 + schedulingCostApi.hashCode()
            result = result * 37 + consentManagementApi.hashCode()
            result = result * 37 + avatarApi.hashCode()
            result = result * 37 + punchClockAdminApi.hashCode()
            result = result * 37 + yourScheduleApi.hashCode()
            result = result * 37 + schedulingTemplateApi.hashCode()
            result = result * 37 + contractRulesApi.hashCode()
            result = result * 37 + availabilityApi.hashCode()
            result = result * 37 + mobileScheduleApi.hashCode()
            result = result * 37 + mobileShiftRequestApi.hashCode()
            result = result * 37 + mobileTimesheetsApi.hashCode()
            result = result * 37 + mobilePeopleApi.hashCode()
            result = result * 37 + mobileDocumentsApi.hashCode()
            result = result * 37 + mobileNewsApp.hashCode()
            result = result * 37 + mobileMessagingApp.hashCode()
            result = result * 37 + webMessageApp.hashCode()
            result = result * 37 + intercomApi.hashCode()
            result = result * 37 + notificationPreferencesApi.hashCode()
            result = result * 37 + mobileActivityEventPublisherApp.hashCode()
            result = result * 37 + communicationApi.hashCode()
            result = result * 37 + portalsApi.hashCode()
            // Long.hashCode() folds the high and low 32 bits together, so the upper half of
            // cachedAt also affects the hash.
            result = result * 37 + cachedAt.hashCode()
            // The value is stored only after all 48 fields are folded in, so a partial value is
            // never cached.
            hashCode = result
        }
        return result
    }

    // Lists portalName and cachedAt every time and each URL only when it is non-null, joined with
    // ", " inside "DiscoveryData{" and "}". For example, a message with portalName "x", only api
    // "u" and cachedAt 5 prints DiscoveryData{portalName=x, api=u, cachedAt=5}.
    override fun toString(): String {
        // Entries are collected in a list, so skipped URLs leave no stray separators.
        val result = mutableListOf<String>()
        // The name is printed even when empty, as "portalName=" with nothing after it.
        result += """portalName=$portalName"""
        // A URL set to "" is non-null and so prints as "api=", which tells it apart from an absent
        // URL in logs.
        if (api != null) result += """api=$api"""
        if (auth != null) result += """auth=$auth"""
        if (absenceApp != null) result += """absenceApp=$absenceApp"""
        if (rest != null) result += """rest=$rest"""
        if (signUp != null) result += """signUp=$signUp"""
        if (openId != null) result += """openId=$openId"""
        if (translationsApi != null) result += """translationsApi=$translationsApi"""
        if (trackingApi != null) result += """trackingApi=$trackingApi"""
        if (userService != null) result += """userService=$userService"""
        if (mobileProxy != null) result += """mobileProxy=$mobileProxy"""
        if (absenceApi != null) result += """absenceApi=$absenceApi"""
        if (revocableTokensApi != null) result += """revocableTokensApi=$revocableTokensApi"""
        if (iCalApi != null) result += """iCalApi=$iCalApi"""
        if (featureRollout != null) result += """featureRollout=$featureRollout"""
        if (punchclockApi != null) result += """punchclockApi=$punchclockApi"""
        if (punchclockApp != null) result += """punchclockApp=$punchclockApp"""
        if (newsApi != null) result += """newsApi=$newsApi"""
        if (appFeedbackApi != null) result += """appFeedbackApi=$appFeedbackApi"""
        if (payrollApp != null) result += """payrollApp=$payrollApp"""
        if (contractsApi != null) result += """contractsApi=$contractsApi"""
        if (dashboardApp != null) result += """dashboardApp=$dashboardApp"""
        if (hrApi != null) result += """hrApi=$hrApi"""
        if (salaryApi != null) result += """salaryApi=$salaryApi"""
        if (schedulingPeopleApi != null) result += """schedulingPeopleApi=$schedulingPeopleApi"""
        if (schedulingShiftApi != null) result += """schedulingShiftApi=$schedulingShiftApi"""
        if (schedulingCostApi != null) result += """schedulingCostApi=$schedulingCostApi"""
        if (consentManagementApi != null) result += """consentManagementApi=$consentManagementApi"""
        if (avatarApi != null) result += """avatarApi=$avatarApi"""
        if (punchClockAdminApi != null) result += """punchClockAdminApi=$punchClockAdminApi"""
        if (yourScheduleApi != null) result += """yourScheduleApi=$yourScheduleApi"""
        if (schedulingTemplateApi != null) result += """schedulingTemplateApi=$schedulingTemplateApi"""
        if (contractRulesApi != null) result += """contractRulesApi=$contractRulesApi"""
        if (availabilityApi != null) result += """availabilityApi=$availabilityApi"""
        if (mobileScheduleApi != null) result += """mobileScheduleApi=$mobileScheduleApi"""
        if (mobileShiftRequestApi != null) result += """mobileShiftRequestApi=$mobileShiftRequestApi"""
        if (mobileTimesheetsApi != null) result += """mobileTimesheetsApi=$mobileTimesheetsApi"""
        if (mobilePeopleApi != null) result += """mobilePeopleApi=$mobilePeopleApi"""
        if (mobileDocumentsApi != null) result += """mobileDocumentsApi=$mobileDocumentsApi"""
        if (mobileNewsApp != null) result += """mobileNewsApp=$mobileNewsApp"""
        if (mobileMessagingApp != null) result += """mobileMessagingApp=$mobileMessagingApp"""
        if (webMessageApp != null) result += """webMessageApp=$webMessageApp"""
        if (intercomApi != null) result += """intercomApi=$intercomApi"""
        if (notificationPreferencesApi != null) result += """notificationPreferencesApi=$notificationPreferencesApi"""
        if (mobileActivityEventPublisherApp != null) result += """mobileActivityEventPublisherApp=$mobileActivityEventPublisherApp"""
        if (communicationApi != null) result += """communicationApi=$communicationApi"""
        if (portalsApi != null) result += """portalsApi=$portalsApi"""
        // cachedAt is printed even when it is 0, since it is not nullable.
        result += """cachedAt=$cachedAt"""
        return result.joinToString(prefix = "DiscoveryData{", separator = ", ", postfix = "}")
    }
}
