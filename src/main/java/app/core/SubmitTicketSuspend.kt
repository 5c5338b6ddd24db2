/*
 * Submits a support ticket. It checks the trimmed title and body, reads the runtime log bytes with
 * viewModel.scope as the context, and builds the form fields and file parts. It then POSTs them to
 * the tickets endpoint with the session token. After the request returns, it notifies the
 * repository, starts a ticket list refresh task, posts a confirmation and launches the
 * editor-close callback. Validation failures throw ApiException before any network call.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SubmitTicketSuspend(
    private val viewModel: AccountRepository,
    private val titleInput: String,
    private val contentInput: String,
    private val category: String,
    private val orderNo: String,
    private val attachments: List<FilePart>,
    private val deviceInfo: String,
    private val refreshKey: String,
    private val onDone: CloseEditorCallback
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The token is read once, so the request and onTicketSubmitted use the same key.
        val key = viewModel.state.value.token
        val trimTitle = titleInput.trim()
        val trimContent = contentInput.trim()
        if (trimTitle.isEmpty() || trimContent.isEmpty()) {
            // Every language other than English gets the Chinese text.
            val msg = if (viewModel.state.value.language == Language.English) "Please fill in title and issue description" else "请填写标题和问题描述"
            throw ApiException(msg)
        }
        val bs: ByteArray = withContext(viewModel.scope, ReadAttachmentsBlock(viewModel, null, 1))
        val apiClient = viewModel.apiClient
        val trimOrderNo = orderNo.trim()
        // If apiClient.third is not a Context, the submit fails here, before any parts are built.
        val context: Context = apiClient.third as Context? ?: throw ApiException("应用上下文未就绪")
        if (trimTitle.trim().length == 0 || trimContent.trim().length == 0) {
            throw ApiException("请填写标题和问题描述")
        }
        // The category is sent as given and must exactly match one of TicketForm.categories.
        if (!TicketForm.categories.contains(category)) {
            throw ApiException("工单分类无效")
        }
        val parts = TicketForm.buildParts(context, attachments, deviceInfo, bs)
        val fields = buildList {
            add(Pair("title", trimTitle.trim()))
            add(Pair("content", trimContent.trim()))
            add(Pair("category", category))
            // A blank order number such as "  " trims to empty, so the order_no field is left out.
            val orderNoValue = trimOrderNo.trim().takeIf { it.isNotEmpty() }
            if (orderNoValue != null) {
                add(Pair("order_no", orderNoValue))
            }
        }
        // Summary of the submitted form sent along with the request
        val metrics = JSONObject()
            .put("title_length", trimTitle.trim().length)
            .put("category", category)
            .put("image_count", parts.count { it.name == "image_files" })
            .put("video_count", parts.count { it.name == "video_file" })
            .put("log_size_bytes", parts.firstOrNull { it.name == "log_file" }?.let { it.bytes.size } ?: 0)
        val payload = TicketForm.buildPayload(fields, parts, 48234496L, metrics)
        // An exception from the request propagates from here, so a failed submit does no refresh,
        // message or close.
        apiClient.request(
            method = "POST",
            path = "/tickets",
            token = key,
            baseUrl = "https://api.support-desk.example/api/v2",
            rawBody = payload.data,
            contentType = payload.contentType,
            logBody = payload.metrics
        )
        viewModel.onTicketSubmitted(key)
        AccountRepository.runTask(viewModel, "工单提交后的列表刷新", RefreshTicketsBlock(viewModel, refreshKey, null, 1))
        viewModel.postMessage("info", "工单已提交")
        // onDone is launched on Main in viewModelScope and is not awaited by this invoke.
        viewModel.viewModelScope.launch(Dispatchers.Main, block = NotifyDoneBlock(onDone, null, 2))
    }
}

/** Reads the app's runtime log for the "attach runtime log" option (what withContext hands back as bytes). */
internal class ReadAttachmentsBlock(
    private val viewModel: AccountRepository,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> ByteArray {
    /**
     * The scope argument is unused, so this only returns the repository's runtime log bytes.
     */
    override suspend fun invoke(scope: CoroutineScope): ByteArray = viewModel.runtimeLogBytes()
}

/** Runs the submit screen's onDone (on the dispatcher it is launched with). */
internal class NotifyDoneBlock(
    private val onDone: CloseEditorCallback,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onDone.invoke()
    }
}
