/*
 * Posts a ticket reply, then updates local state. The trimmed message and the collected
 * attachments form one multipart body, which is posted with the token read from repository state.
 * The parsed reply is appended to the open ticket, then detail and list refreshes run through
 * AccountRepository.runWriteOperation. The refreshed detail replaces the current ticket only if
 * that ticket is still open.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal suspend fun submitReply(
    repository: AccountRepository,
    message: String,
    ticketId: Int,
    mediaRefreshContent: List<String>,
    screenshotKey: String,
    screenshotContentUniKey: String
) {
    val startTime = repository.state.value.token
    // Each call takes a new value from the shared counter, and that value is passed with the token
    // to requireFreshResponse and to the detail refresh.
    val requestId = repository.lastRefreshMillis.incrementAndGet()
    // Whitespace-only text such as "  " is rejected here, before the context is looked up or any
    // attachment is read.
    if (message.trim().isBlank()) throw ApiException(message = "请输入回复内容")
    val apiClient = repository.apiClient
    val context = apiClient.third as Context?
        ?: throw ApiException(message = "应用上下文未就绪")
    if (message.trim().isEmpty()) throw ApiException(message = "请输入回复内容")
    val parts = MultipartUtils.collectAttachments(context, mediaRefreshContent, screenshotKey, null)
    val multipart = MultipartUtils.buildMultipartBody(
        listOf(FormField("content", message.trim())),
        parts,
        // 36 MiB upload limit
        37_748_736L,
        JSONObject().put("content_length", message.trim().length)
            .put("image_count", parts.count { it.fieldName == "image_files" })
            .put("video_count", parts.count { it.fieldName == "video_file" })
    )
    val reply = repository.parseTicketReply(
        apiClient.request(
            method = "POST",
            path = "/tickets/$ticketId/replies",
            token = startTime,
            baseUrl = "https://api.service.example/api/v2",
            rawBody = multipart.data,
            contentType = multipart.contentType,
            logBody = multipart.metrics
        ) as JSONObject
    )
    val replyId = reply.id
    repository.requireFreshResponse(startTime, repository.lastRefreshMillis, requestId)
    // Append the new reply to the open ticket unless it is already listed
    repository.state.update { current ->
        val detail = current.currentTicket
        if (detail != null) {
            val ticket = detail.info
            // Only a positive reply ID that is not already listed is appended, so a reply that is
            // already present is not added twice.
            if (ticket.id == ticketId && replyId > 0 && detail.replies.none { it.id == replyId }) {
                return@update current.copy(
                    currentTicket = detail.withReply(reply)
                )
            }
        }
        current
    }
    val detail = AccountRepository.runWriteOperation(
        repository,
        "工单回复后的详情刷新",
        TicketDetailRefresh(repository, startTime, ticketId, requestId, null, 1)
    )
    if (detail != null) {
        repository.state.update { current ->
            if (current.currentTicket?.info?.id == ticketId) current.copy(currentTicket = detail) else current
        }
    }
    // The list refresh runs whether or not the detail refresh returned anything.
    AccountRepository.runWriteOperation(
        repository,
        "工单回复后的列表刷新",
        TicketListRefresh(repository, screenshotContentUniKey, null, 4)
    )
}
