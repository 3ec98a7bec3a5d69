// Room type converters of the downloads table: its enums are stored by constant name.
package app.core

class DownloadConverters {
    fun fromStatus(status: DownloadStatus): String = status.name

    fun toStatus(value: String): DownloadStatus = DownloadStatus.valueOf(value)

    fun fromFileType(type: DownloadFileType): String = type.name

    fun toFileType(value: String): DownloadFileType = DownloadFileType.valueOf(value)
}
