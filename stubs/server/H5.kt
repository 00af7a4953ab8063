// Part of the backend stand-in (see BackendServer.kt): the app's H5 pages, GET h5/{page}, which
// AppConfig.webUrl + a page name loads in H5Activity and WebPageDialog. Each page is a small HTML
// page made from its name; the pages that tell rules list them from the catalogue.
package server

/** The page for [name], or null when the name is not a page name. */
fun Catalogue.h5Page(name: String): String? {
    if (!name.matches(Regex("[A-Za-z0-9_-]+"))) return null
    val rules = root.getAsJsonObject("rules")
    fun rule(key: String) = rules[key].asInt
    val ludo = section("ludo")
    val lines: List<String> = when (name.lowercase()) {
        "userlevel" -> listOf("Your level rises by one for every ${rule("levelStepDiamonds")} diamonds you spend.")
        "chatprice" -> listOf(
            "A new account's video chat price is ${rule("defaultChatPrice")} diamonds.",
            "The caller pays the price once every ${rule("billingSeconds")} seconds of the call.",
            "The one called earns ${rule("pointsRatio")} points for every 100 diamonds paid.",
            "A call not answered within ${rule("ringSeconds")} seconds ends.")
        "withdrawal" -> listOf(
            "Points are earned at ${rule("pointsRatio")} per 100 diamonds received.",
            if (section("switchConfig")["withdraw_open"]?.asBoolean == true) "Withdrawal is open." else "Withdrawal is not open.")
        "gamerules" -> listOf(
            "Each player pays the table's bet in coins to join; a game needs 2 to 4 players.",
            "Bets: " + ludo.getAsJsonObject("options").getAsJsonArray("optional_list").joinToString(", ") {
                it.asJsonObject["numberStr"].asString } + " coins.",
            "Tables: " + ludo.getAsJsonObject("levelBets").entrySet().joinToString(", ") { "${it.key} ${it.value.asInt}" } + " coins.",
            "The room owner's service fee is " + (ludo.getAsJsonObject("options")["roomowner_service_fee_rate"].asDouble * 100).toInt() + "%.",
            "A cancelled game gives every player's bet back.")
        "faq", "instructions", "rules", "details" -> listOf(
            "A new account gets ${rule("signupDiamonds")} diamonds and ${rule("signupCoins")} coins.",
            "A private album item unlocks for ${rule("albumUnlockDiamonds")} diamonds.",
            "Coins exchange: " + list("exchange").joinToString("; ") { "${it["diamonds"]} diamonds for ${it["coins"]} coins" } + ".",
            "Your level rises by one for every ${rule("levelStepDiamonds")} diamonds you spend.")
        "chatcard", "chatcardrules" -> listOf("No chat cards are offered.")
        else -> emptyList()
    }
    val title = name.replace(Regex("([a-z])([A-Z])"), "$1 $2").replace(Regex("[_-]"), " ")
        .replaceFirstChar { it.uppercase() }
    return buildString {
        append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
        append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
        append("<title>").append(title).append("</title></head><body><h1>").append(title).append("</h1>")
        if (lines.isNotEmpty()) {
            append("<ul>")
            lines.forEach { append("<li>").append(it.replace("&", "&amp;").replace("<", "&lt;")).append("</li>") }
            append("</ul>")
        }
        append("</body></html>")
    }
}
