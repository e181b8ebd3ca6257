/*
 * Maps a language key to fixed user-interface text for a chest-opening card game simulator. Every
 * static method takes the language as a plain String and compares it with equals against seven
 * keys in turn: "Spanish", "Italian", "French", "German", "Russian", "Portuguese" and
 * "ChineseSimplify". The first match returns its literal, and any other value falls through to
 * English. A few methods also take a value that is joined into the text (a feedback subject, an
 * arena or league number, strike counts), and getCardTypeName chooses on rarity before language.
 * The class holds no fields, so the methods share no state and can be called in any order.
 */
package com.galdeza.crchestsim.support;

/**
 * Declares only static methods and no constructor, so Java supplies a public no-argument one; an
 * instance would carry nothing, and callers reach every method through the class name.
 */
public class LocalizedStrings
{
    /**
     * Returns the app title. Each branch is a plain equals test, tried top to bottom, and the
     * first hit returns at once. Keys that match none of the seven tests, such as "English", a
     * lower-case "spanish" or a misspelt name, get the English title. Example: "German" fails the
     * Spanish, Italian and French tests and returns at the fourth test.
     */
    public static String getAppTitle(String language)
    {
        // language is the receiver of equals, so a null key throws NullPointerException on this
        // first test instead of falling back to English, and the same holds in every method below.
        if (language.equals("Spanish"))
        {
            return "Simulador de Cofre";
        }
        else if (language.equals("Italian"))
        {
            return "Simulatore di Baule";
        }
        else if (language.equals("French"))
        {
            return "Simulateur de Coffre";
        }
        else if (language.equals("German"))
        {
            return "Truhesimulator";
        }
        else if (language.equals("Russian"))
        {
            return "Симулятор сундук";
        }
        else if (language.equals("Portuguese"))
        {
            return "Simulador de Baú";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "皇室战争宝箱模拟器";
        }
        else
        {
            // "English" is default
            return "Chest Simulator";
        }
    }

    /**
     * Returns the label for a language setting, localized into the given language, so passing
     * "Russian" yields the Russian word. Spanish and Portuguese return the same text, but each has
     * its own literal, so editing one leaves the other unchanged.
     */
    public static String getLanguageLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            // "Idioma" means "Language" in Spanish
            return "Idioma";
        }
        else if (language.equals("Italian"))
        {
            return "Lingua";
        }
        else if (language.equals("French"))
        {
            return "Langue";
        }
        else if (language.equals("German"))
        {
            return "Sprache";
        }
        else if (language.equals("Russian"))
        {
            return "язык";
        }
        else if (language.equals("Portuguese"))
        {
            return "Idioma";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "语言";
        }
        else
        {
            // "English" is default
            return "Language";
        }
    }

    /**
     * Returns the message shown when no email client can be used. The method builds no check of
     * its own and only returns text. The ChineseSimplify literal holds two sentences while the
     * other branches hold one, so its laid-out length differs from the rest.
     */
    public static String getNoEmailClientMessage(String language)
    {
        if (language.equals("Spanish"))
        {
            return "No hay ningún cliente de correo electrónico instalado.";
        }
        else if (language.equals("Italian"))
        {
            return "Non ci sono client di posta elettronica installato.";
        }
        else if (language.equals("French"))
        {
            return "Aucun client de messagerie n'est installé.";
        }
        else if (language.equals("German"))
        {
            return "Es ist kein E-Mail-Client installiert.";
        }
        else if (language.equals("Russian"))
        {
            return "Там нет почтового клиента установлен.";
        }
        else if (language.equals("Portuguese"))
        {
            return "Não há nenhum cliente de e-mail instalado.";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "找不到任何电子邮件应用。无法发送反馈。";
        }
        else
        {
            // "English" is default
            return "There are no email client installed.";
        }
    }

    /**
     * Returns the error text for a failed attempt to open an app market. It is a pure lookup with
     * no side effects, so it can be called at any point around the failure. Only the English and
     * ChineseSimplify texts end with a full stop.
     */
    public static String getAppMarketErrorMessage(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Error al abrir el mercado de aplicaciones";
        }
        else if (language.equals("Italian"))
        {
            return "Errore apertura del mercato app";
        }
        else if (language.equals("French"))
        {
            return "Impossible d'ouvrir le marché des applications";
        }
        else if (language.equals("German"))
        {
            return "Der App-Markt konnte nicht geöffnet werden";
        }
        else if (language.equals("Russian"))
        {
            return "Не удалось открыть приложение рынок";
        }
        else if (language.equals("Portuguese"))
        {
            return "Falha ao abrir o mercado de aplicativos";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "无法打开应用市场。";
        }
        else
        {
            // "English" is default
            return "Failed to open app market.";
        }
    }

    /**
     * Returns a tap-to-open prompt. German puts the verb phrase in a different order ("Zum Öffnen
     * klicken"), so callers should treat the result as one unit and not split or reorder it word
     * by word.
     */
    public static String getClickToOpenText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Haga clic para abrir";
        }
        else if (language.equals("Italian"))
        {
            return "Clicca per aprire";
        }
        else if (language.equals("French"))
        {
            return "Cliquez pour ouvrir";
        }
        else if (language.equals("German"))
        {
            return "Zum Öffnen klicken";
        }
        else if (language.equals("Russian"))
        {
            return "Нажмите, чтобы открыть";
        }
        else if (language.equals("Portuguese"))
        {
            return "Clique para abrir";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "点击打开";
        }
        else
        {
            // "English" is default
            return "Click to open";
        }
    }

    /**
     * Returns a one-line app description. The game name is written into each literal, not passed
     * in, so renaming it means editing all eight branches to keep the languages in step.
     */
    public static String getAppDescription(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Simular el progreso en Clash Royale y aumentar sus habilidades y confianza!";
        }
        else if (language.equals("Italian"))
        {
            return "Simulare il progresso di Clash Royale e aumentare le tue abilità e fiducia!";
        }
        else if (language.equals("French"))
        {
            return "Simulez Clash Royale et augmentez vos compétences et votre confiance!";
        }
        else if (language.equals("German"))
        {
            return "Simulieren Sie Clash Royale und steigern Sie Ihre Fähigkeiten und Ihr Vertrauen!";
        }
        else if (language.equals("Russian"))
        {
            return "Моделируйте Clash Royale и повышайте свои навыки и уверенность!";
        }
        else if (language.equals("Portuguese"))
        {
            return "Simule o progresso em Clash Royale e aumente suas habilidades e confiança!";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "模拟您在皇家冲突中的进度，并增强您的技能和信心!";
        }
        else
        {
            // "English" is default
            return "Simulate the progress in Clash Royale and boost your skills and confidence!";
        }
    }

    /**
     * Builds a feedback subject line by appending subject to a localized prefix with string
     * concatenation. Example: ("French", "Chest Simulator") returns "Commentaires sur Chest
     * Simulator". subject is not checked: Java concatenation renders a null subject as the text
     * "null" rather than throwing. Only a null language throws.
     */
    public static String getFeedbackTitle(String language, String subject)
    {
        if (language.equals("Spanish"))
        {
            return "Comentario sobre " + subject;
        }
        else if (language.equals("Italian"))
        {
            return "Commenta il " + subject;
        }
        else if (language.equals("French"))
        {
            return "Commentaires sur " + subject;
        }
        else if (language.equals("German"))
        {
            return "Kommentar für " + subject;
        }
        else if (language.equals("Russian"))
        {
            return "Комментарий на " + subject;
        }
        else if (language.equals("Portuguese"))
        {
            return "Comente sobre " + subject;
        }
        else if (language.equals("ChineseSimplify"))
        {
            // Unlike the other prefixes, this one ends in a dash with a space on each side, so the
            // subject is set off after the dash instead of following a preposition.
            return "反馈 – " + subject;
        }
        else
        {
            // "English" is default
            return "Feedback on " + subject;
        }
    }

    /**
     * Resolves a card-type caption in two stages. rarity is matched first against "Resource",
     * "Common", "Rare", "Epic" and "Legendary", and then language is matched inside that block.
     * Example: ("Italian", "Epic") fails the first three rarity tests, enters the Epic block,
     * fails the Spanish test and returns "Carta epica". Both tests are case-sensitive.
     */
    public static String getCardTypeName(String language, String rarity)
    {
        // rarity is read before language, so a null rarity throws even when the language is valid.
        // An unknown rarity skips every block and returns the English "Clash Royale Card" whatever
        // the language. On that path language is never read, so even a null language returns
        // normally.
        if (rarity.equals("Resource"))
        {
            // Each rarity block repeats the same seven-way language chain. Adding a language means
            // adding a branch to all five blocks here as well as to every other method in the
            // class.
            if (language.equals("Spanish"))
            {
                return "Carta de recursos";
            }
            else if (language.equals("Italian"))
            {
                return "Carta risorse";
            }
            else if (language.equals("French"))
            {
                return "Carte ressource";
            }
            else if (language.equals("German"))
            {
                return "Ressourcenkarte";
            }
            else if (language.equals("Russian"))
            {
                return "Карта ресурсов";
            }
            else if (language.equals("Portuguese"))
            {
                return "Carta de recursos";
            }
            else if (language.equals("ChineseSimplify"))
            {
                return "资源卡";
            }
            else
            {
                // "English" is default
                return "Resource Card";
            }
        }
        else if (rarity.equals("Common"))
        {
            if (language.equals("Spanish"))
            {
                return "Carta común";
            }
            else if (language.equals("Italian"))
            {
                return "Carta comune";
            }
            else if (language.equals("French"))
            {
                return "Carte commune";
            }
            else if (language.equals("German"))
            {
                return "Gewöhnlich Karte";
            }
            else if (language.equals("Russian"))
            {
                return "Обычная карта";
            }
            else if (language.equals("Portuguese"))
            {
                return "Carta comum";
            }
            else if (language.equals("ChineseSimplify"))
            {
                return "普通卡";
            }
            else
            {
                // "English" is default
                return "Common Card";
            }
        }
        else if (rarity.equals("Rare"))
        {
            if (language.equals("Spanish"))
            {
                return "Carta especial";
            }
            else if (language.equals("Italian"))
            {
                return "Carta rara";
            }
            else if (language.equals("French"))
            {
                return "Carte rare";
            }
            else if (language.equals("German"))
            {
                return "Selten Karte";
            }
            else if (language.equals("Russian"))
            {
                return "Редкая карта";
            }
            else if (language.equals("Portuguese"))
            {
                return "Carta rara";
            }
            else if (language.equals("ChineseSimplify"))
            {
                return "稀有卡";
            }
            else
            {
                // "English" is default
                return "Rare Card";
            }
        }
        else if (rarity.equals("Epic"))
        {
            if (language.equals("Spanish"))
            {
                return "Carta épica";
            }
            else if (language.equals("Italian"))
            {
                return "Carta epica";
            }
            else if (language.equals("French"))
            {
                return "Carte épique";
            }
            else if (language.equals("German"))
            {
                return "Episch Karte";
            }
            else if (language.equals("Russian"))
            {
                return "Зпическая карта";
            }
            else if (language.equals("Portuguese"))
            {
                return "Carta épica";
            }
            else if (language.equals("ChineseSimplify"))
            {
                return "史诗卡";
            }
            else
            {
                // "English" is default
                return "Epic Card";
            }
        }
        else if (rarity.equals("Legendary"))
        {
            if (language.equals("Spanish"))
            {
                return "Carta legendaria";
            }
            else if (language.equals("Italian"))
            {
                return "Carta leggendaria";
            }
            else if (language.equals("French"))
            {
                return "Carte légendaire";
            }
            else if (language.equals("German"))
            {
                return "Legendär Karte";
            }
            else if (language.equals("Russian"))
            {
                return "Легендарная карта";
            }
            else if (language.equals("Portuguese"))
            {
                return "Carta lendária";
            }
            else if (language.equals("ChineseSimplify"))
            {
                return "传奇卡";
            }
            else
            {
                // "English" is default
                return "Legendary Card";
            }
        }
        else
        {
            // "English" is default
            return "Clash Royale Card";
        }
    }

    /**
     * Returns only the title for a random-chest option. Nothing here picks a chest; the method
     * maps the key to a fixed string like the rest.
     */
    public static String getRandomChestTitle(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofres aleatorios";
        }
        else if (language.equals("Italian"))
        {
            return "Bauli casuali";
        }
        else if (language.equals("French"))
        {
            return "Coffres aléatoires";
        }
        else if (language.equals("German"))
        {
            return "Zufällige Truhen";
        }
        else if (language.equals("Russian"))
        {
            return "Случайные сундуки";
        }
        else if (language.equals("Portuguese"))
        {
            return "Cofres aleatórios";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "随机宝箱";
        }
        else
        {
            // "English" is default
            return "Random Chest";
        }
    }

    /**
     * Returns the gold currency label. German and the English default both return "Gold", and
     * Spanish and Italian both return "Oro". Each still has its own branch, so a change to one
     * twin does not reach the other.
     */
    public static String getGoldLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Oro";
        }
        else if (language.equals("Italian"))
        {
            return "Oro";
        }
        else if (language.equals("French"))
        {
            return "Or";
        }
        else if (language.equals("German"))
        {
            return "Gold";
        }
        else if (language.equals("Russian"))
        {
            return "Золото";
        }
        else if (language.equals("Portuguese"))
        {
            return "Ouro";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "金币";
        }
        else
        {
            // "English" is default
            return "Gold";
        }
    }

    /**
     * Returns the gem currency label. The word carries no number, colon or trailing space, so any
     * count shown beside it has to be joined on by the caller.
     */
    public static String getGemLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Gemas";
        }
        else if (language.equals("Italian"))
        {
            return "Gemme";
        }
        else if (language.equals("French"))
        {
            return "Gemmes";
        }
        else if (language.equals("German"))
        {
            return "Juwelen";
        }
        else if (language.equals("Russian"))
        {
            return "Кристаллы";
        }
        else if (language.equals("Portuguese"))
        {
            return "Gemas";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "宝石";
        }
        else
        {
            // "English" is default
            return "Gem";
        }
    }

    /**
     * Returns a short level label. German and English both use "Level", and Spanish and Portuguese
     * both use "Nivel". For the same keys, getPlayerLevelLabel returns a longer player-level
     * phrase.
     */
    public static String getLevelLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Nivel";
        }
        else if (language.equals("Italian"))
        {
            return "Livello";
        }
        else if (language.equals("French"))
        {
            return "Niveau";
        }
        else if (language.equals("German"))
        {
            return "Level";
        }
        else if (language.equals("Russian"))
        {
            return "Уровень";
        }
        else if (language.equals("Portuguese"))
        {
            return "Nivel";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "等级";
        }
        else
        {
            // "English" is default
            return "Level";
        }
    }

    /**
     * Returns an upgrade notice as a single literal per branch. The German literal already
     * abbreviates a word, and branch lengths differ, so any width limit has to be checked against
     * each branch by hand.
     */
    public static String getUpgradeAvailableText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "¡Mejora disponible!";
        }
        else if (language.equals("Italian"))
        {
            return "Migliorabile!";
        }
        else if (language.equals("French"))
        {
            return "Amélioration !";
        }
        else if (language.equals("German"))
        {
            return "Verbesserung verfügb.!";
        }
        else if (language.equals("Russian"))
        {
            return "Доступно улучшение";
        }
        else if (language.equals("Portuguese"))
        {
            return "Melhoria disponível!";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "可以升级了！";
        }
        else
        {
            // "English" is default
            return "Upgrade available!";
        }
    }

    /**
     * Returns the label that precedes the player's gold amount. Every branch ends in a colon
     * (full-width in ChineseSimplify) and none has a trailing space, so the caller must add any
     * separator before the number.
     */
    public static String getYourGoldLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            // "Tu oro:" means "Your gold:" in Spanish
            return "Tu oro:";
        }
        else if (language.equals("Italian"))
        {
            return "ll tuo oro:";
        }
        else if (language.equals("French"))
        {
            return "Votre or:";
        }
        else if (language.equals("German"))
        {
            return "Dein Gold:";
        }
        else if (language.equals("Russian"))
        {
            return "Твое золото:";
        }
        else if (language.equals("Portuguese"))
        {
            return "Seu ouro:";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "您的金币：";
        }
        else
        {
            // "English" is default
            return "Your gold:";
        }
    }

    /**
     * Gem counterpart of getYourGoldLabel. It uses the same colon ending, full-width in
     * ChineseSimplify, and no trailing space, so both labels can be laid out with one formatting
     * rule.
     */
    public static String getYourGemsLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Tu gemas:";
        }
        else if (language.equals("Italian"))
        {
            return "ll tuo gemme:";
        }
        else if (language.equals("French"))
        {
            return "Votre gemmes:";
        }
        else if (language.equals("German"))
        {
            return "Dein Juwelen:";
        }
        else if (language.equals("Russian"))
        {
            return "Твое кристаллы:";
        }
        else if (language.equals("Portuguese"))
        {
            return "Seu gemas:";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "您的宝石：";
        }
        else
        {
            // "English" is default
            return "Your gems:";
        }
    }

    /**
     * Returns the prompt for picking a reward. No branch carries punctuation, so the text reads as
     * a heading rather than a sentence.
     */
    public static String getChooseRewardText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Elige tu recompensa";
        }
        else if (language.equals("Italian"))
        {
            return "Scegli la tua ricompensa";
        }
        else if (language.equals("French"))
        {
            return "Choisissez votre récompense";
        }
        else if (language.equals("German"))
        {
            return "Wähle deine Belohnung";
        }
        else if (language.equals("Russian"))
        {
            return "Выберите свою награду";
        }
        else if (language.equals("Portuguese"))
        {
            return "Escolha sua recompensa";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "请选择您的奖励";
        }
        else
        {
            // "English" is default
            return "Choose your reward";
        }
    }

    /**
     * Returns the win banner. Latin and Cyrillic texts are stored already in capitals, so no
     * upper-casing is needed, and upper-casing would leave the ChineseSimplify text unchanged
     * anyway.
     */
    public static String getYouWinText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "TÚ GANAS";
        }
        else if (language.equals("Italian"))
        {
            return "HAI VINTO";
        }
        else if (language.equals("French"))
        {
            return "VOUS GAGNEZ";
        }
        else if (language.equals("German"))
        {
            return "DU GEWINNST";
        }
        else if (language.equals("Russian"))
        {
            return "ТЫ ПОБЕДИЛ";
        }
        else if (language.equals("Portuguese"))
        {
            return "VOCÊ GANHA";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "胜利";
        }
        else
        {
            // "English" is default
            return "YOU WIN";
        }
    }

    /**
     * Returns the loss banner, the counterpart of getYouWinText. It is also stored in capitals,
     * with one literal per key and the English fallback.
     */
    public static String getYouLoseText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "TÚ PIERDES";
        }
        else if (language.equals("Italian"))
        {
            return "HAI PERSO";
        }
        else if (language.equals("French"))
        {
            return "TU AS PERDU";
        }
        else if (language.equals("German"))
        {
            return "DU VERLIERST";
        }
        else if (language.equals("Russian"))
        {
            return "ТЫ ПРОИГРАЛ";
        }
        else if (language.equals("Portuguese"))
        {
            return "VOCÊ PERDEU";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "失败";
        }
        else
        {
            // "English" is default
            return "YOU LOSE";
        }
    }

    /**
     * Returns the draw banner; Spanish and Portuguese share "EMPATE". Together with getYouWinText
     * and getYouLoseText it gives three outcome strings per language, and the choice among them is
     * not made here.
     */
    public static String getDrawText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "EMPATE";
        }
        else if (language.equals("Italian"))
        {
            return "PAREGGIO";
        }
        else if (language.equals("French"))
        {
            return "ÉGALITÉ";
        }
        else if (language.equals("German"))
        {
            return "UNENTSCHIEDEN";
        }
        else if (language.equals("Russian"))
        {
            return "НИЧЬЯ";
        }
        else if (language.equals("Portuguese"))
        {
            return "EMPATE";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "平手";
        }
        else
        {
            // "English" is default
            return "DRAW";
        }
    }

    /**
     * Returns the player profile screen title. Each literal stands alone and is not built from
     * getProfileLabel or getPlayerNameLabel, so these texts can drift apart if they are edited
     * separately.
     */
    public static String getPlayerProfileTitle(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Perfil del jugador";
        }
        else if (language.equals("Italian"))
        {
            return "Profilo giocatore";
        }
        else if (language.equals("French"))
        {
            return "Profil du joueur";
        }
        else if (language.equals("German"))
        {
            return "Spielerprofil";
        }
        else if (language.equals("Russian"))
        {
            return "Профиль игрока";
        }
        else if (language.equals("Portuguese"))
        {
            return "Perfil do jogador";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "玩家及部落名称";
        }
        else
        {
            // "English" is default
            return "Player Profile";
        }
    }

    /**
     * Returns the player name field label. Italian and Portuguese share "Nome". The English
     * default is the two-word "Player Name", while most other branches are a single word.
     */
    public static String getPlayerNameLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            // "Nombre" Means "Name" in Spanish
            return "Nombre";
        }
        else if (language.equals("Italian"))
        {
            return "Nome";
        }
        else if (language.equals("French"))
        {
            return "Prénom";
        }
        else if (language.equals("German"))
        {
            return "Name";
        }
        else if (language.equals("Russian"))
        {
            return "Имя";
        }
        else if (language.equals("Portuguese"))
        {
            return "Nome";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "玩家名称";
        }
        else
        {
            // "English" is default
            return "Player Name";
        }
    }

    /**
     * Returns the clan name field label. Unlike getYourGoldLabel it carries no colon, so any
     * separator after it comes from the caller.
     */
    public static String getClanNameLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Nombre del clan";
        }
        else if (language.equals("Italian"))
        {
            return "Nome del clan";
        }
        else if (language.equals("French"))
        {
            return "Nom de clan";
        }
        else if (language.equals("German"))
        {
            return "Clan-Namen";
        }
        else if (language.equals("Russian"))
        {
            return "Название клана";
        }
        else if (language.equals("Portuguese"))
        {
            return "Nome do clã";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "部落名称";
        }
        else
        {
            // "English" is default
            return "Clan Name";
        }
    }

    /**
     * Returns the best-player label. Every branch is a noun phrase without punctuation.
     */
    public static String getBestPlayerLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Mejor jugador";
        }
        else if (language.equals("Italian"))
        {
            return "Miglior giocatore";
        }
        else if (language.equals("French"))
        {
            return "Meilleur joueur";
        }
        else if (language.equals("German"))
        {
            return "Bester Spieler";
        }
        else if (language.equals("Russian"))
        {
            return "Лучший игрок";
        }
        else if (language.equals("Portuguese"))
        {
            return "Melhor jogador";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "最佳玩家";
        }
        else
        {
            // "English" is default
            return "Best Player";
        }
    }

    /**
     * Returns the world ranking screen title; Spanish and Portuguese share "Ranking Mundial".
     */
    public static String getWorldRankingTitle(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Ranking Mundial";
        }
        else if (language.equals("Italian"))
        {
            return "Classifica mondiale";
        }
        else if (language.equals("French"))
        {
            return "Classement mondial";
        }
        else if (language.equals("German"))
        {
            return "Weltrangliste";
        }
        else if (language.equals("Russian"))
        {
            return "Мировой рейтинг";
        }
        else if (language.equals("Portuguese"))
        {
            return "Ranking Mundial";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "世界排名";
        }
        else
        {
            // Reached by "English" and by any unmatched key, for example a lower-case "spanish",
            // because equals compares case-sensitively.
            return "World Ranking";
        }
    }

    /**
     * Returns the label placed before the player's current rank. Every branch except
     * ChineseSimplify ends in an ASCII colon, and the ChineseSimplify literal has none, so a
     * number joined after it meets a different separator there.
     */
    public static String getCurrentWorldRankingLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Tu ranking mundial actual:";
        }
        else if (language.equals("Italian"))
        {
            return "La tua classifica mondiale:";
        }
        else if (language.equals("French"))
        {
            return "Votre classement mondial actuel:";
        }
        else if (language.equals("German"))
        {
            return "Deine aktuelle Weltrangliste:";
        }
        else if (language.equals("Russian"))
        {
            return "Ваш текущий рейтинг в мире:";
        }
        else if (language.equals("Portuguese"))
        {
            return "Seu ranking mundial atual:";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "您当前的世界排名";
        }
        else
        {
            return "Your current world ranking:";
        }
    }

    /**
     * Returns the leaderboard title. The Italian branch returns exactly the same text as the
     * English default, but through its own branch.
     */
    public static String getTopRoyaleTitle(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Mejores nobles";
        }
        else if (language.equals("Italian"))
        {
            return "Top Royale";
        }
        else if (language.equals("French"))
        {
            return "Classements royaux";
        }
        else if (language.equals("German"))
        {
            return "Beste Royale";
        }
        else if (language.equals("Russian"))
        {
            return "Лучшие роялисты";
        }
        else if (language.equals("Portuguese"))
        {
            return "Top Royales";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "皇室排行榜";
        }
        else
        {
            // Default for "English" and every unknown key, identical word for word to the Italian
            // literal above.
            return "Top Royale";
        }
    }

    /**
     * Returns the heading over a top-three list. The number 3 is written into each literal, so the
     * text stays "Top 3" whatever size the caller's list has.
     */
    public static String getCurrentSeasonTop3Label(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Top 3 en esta temporada:";
        }
        else if (language.equals("Italian"))
        {
            return "Top 3 in questa stagione:";
        }
        else if (language.equals("French"))
        {
            return "Top 3 de cette saison:";
        }
        else if (language.equals("German"))
        {
            return "Top 3 in dieser Saison:";
        }
        else if (language.equals("Russian"))
        {
            return "Топ-3 в этом сезоне:";
        }
        else if (language.equals("Portuguese"))
        {
            return "Top 3 desta temporada:";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "当前赛季前三名";
        }
        else
        {
            return "Current Season Top 3:";
        }
    }

    /**
     * Returns the average elixir cost label. The method takes no value, so the average itself is
     * not part of the returned text.
     */
    public static String getAverageElixirCostLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Coste medio del Elixir";
        }
        else if (language.equals("Italian"))
        {
            return "Costo medio elisir";
        }
        else if (language.equals("French"))
        {
            return "Élixir (coût moy.)";
        }
        else if (language.equals("German"))
        {
            return "Durchschn. Elixierkosten";
        }
        else if (language.equals("Russian"))
        {
            return "Средняя цена эликсира";
        }
        else if (language.equals("Portuguese"))
        {
            return "Custo médio do elixir";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "平均圣水费用";
        }
        else
        {
            return "Average Elixir Cost";
        }
    }

    /**
     * Returns the message for too little gold. It compares no balance and only returns text for
     * the given key.
     */
    public static String getInsufficientGoldMessage(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Oro insuficiente";
        }
        else if (language.equals("Italian"))
        {
            return "Oro insufficiente";
        }
        else if (language.equals("French"))
        {
            return "Or insuffisant";
        }
        else if (language.equals("German"))
        {
            return "Unzureichendes Gold";
        }
        else if (language.equals("Russian"))
        {
            return "Недостаточное золото";
        }
        else if (language.equals("Portuguese"))
        {
            return "Ouro insuficiente";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "金币不足";
        }
        else
        {
            return "Insufficient Gold";
        }
    }

    /**
     * Gem counterpart of getInsufficientGoldMessage, with the same eight branches and the same
     * English fallback.
     */
    public static String getInsufficientGemsMessage(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Gemas insuficiente";
        }
        else if (language.equals("Italian"))
        {
            return "Gemme insufficiente";
        }
        else if (language.equals("French"))
        {
            return "Gemmes insuffisant";
        }
        else if (language.equals("German"))
        {
            return "Unzureichendes Juwelen";
        }
        else if (language.equals("Russian"))
        {
            return "Недостаточное Кристаллы";
        }
        else if (language.equals("Portuguese"))
        {
            return "Gemas insuficiente";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "宝石不足";
        }
        else
        {
            return "Insufficient Gem";
        }
    }

    /**
     * Returns the level-gate notice. The threshold 8 is fixed inside all eight literals, not
     * passed in, so changing the gate means editing every branch to keep the languages in step.
     */
    public static String getLevelRequirementText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Este cofre está disponible para el nivel 8 y superior";
        }
        else if (language.equals("Italian"))
        {
            return "Questo baule è disponibile per livello 8 e sopra";
        }
        else if (language.equals("French"))
        {
            return "Ce coffre est disponible pour un niveau de 8 et plus haut";
        }
        else if (language.equals("German"))
        {
            return "Diese Truhe ist für Level 8 und oben verfügbar";
        }
        else if (language.equals("Russian"))
        {
            return "Этот сундук доступен для уровня 8 и выше";
        }
        else if (language.equals("Portuguese"))
        {
            return "Este baú está disponível para o nível 8 e acima";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "您需要达到等级8或以上才可打开此宝箱";
        }
        else
        {
            return "This chest is available for level 8 and above";
        }
    }

    /**
     * Returns the arena-gate notice, with arena 6 fixed in each literal. The arena is not
     * formatted with getArenaName, so the ChineseSimplify text writes it as "竞技场6" rather than in
     * getArenaName's "6阶竞技场" form.
     */
    public static String getArenaRequirementText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Este cofre está disponible para Arena 6 y superior.";
        }
        else if (language.equals("Italian"))
        {
            return "Questo baule è disponibile per Arena 6 e sopra.";
        }
        else if (language.equals("French"))
        {
            return "Ce coffre est disponible pour Arena 6 et au-dessus.";
        }
        else if (language.equals("German"))
        {
            return "Diese Truhe steht für Arena 6 und höher zur Verfügung.";
        }
        else if (language.equals("Russian"))
        {
            return "Этот сундук доступен для Арены 6 и выше.";
        }
        else if (language.equals("Portuguese"))
        {
            return "Este baú está disponível para Arena 6 e acima.";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "您需要达到竞技场6或以上才可打开此宝箱";
        }
        else
        {
            return "This chest is available for Arena 6 and above";
        }
    }

    /**
     * Returns the trophy-gate notice, with 4000 fixed in each literal. No digit grouping is
     * applied, so the number reads "4000" in every language.
     */
    public static String getTrophyRequirementText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Este cofre está disponible para el trofeo 4000 y superior";
        }
        else if (language.equals("Italian"))
        {
            return "Questo baule è disponibile per 4000 trofei e sopra";
        }
        else if (language.equals("French"))
        {
            return "Ce coffre est disponible pour un trophée de 4000 et plus haut";
        }
        else if (language.equals("German"))
        {
            return "Diese Truhe ist für 4000 Trophäen und oben verfügbar";
        }
        else if (language.equals("Russian"))
        {
            return "Этот сундук доступен для 4000 трофеев и выше";
        }
        else if (language.equals("Portuguese"))
        {
            return "Este baú está disponível para o troféu 4000 e acima";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "您需要达到奖杯数4000或以上才可打开此宝箱";
        }
        else
        {
            return "This chest is available for 4000 trophies and above";
        }
    }

    /**
     * Returns the notice for a chest that is closed after arena 6, the reverse of
     * getArenaRequirementText. Both methods hard-code the same arena number, so they must be
     * changed together to stay consistent.
     */
    public static String getAfterArenaRestrictionText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Este cofre no está disponible después de Arena 6";
        }
        else if (language.equals("Italian"))
        {
            return "Questo baule non è disponibile dopo Arena 6";
        }
        else if (language.equals("French"))
        {
            return "Ce coffre n'est pas disponible après Arena 6";
        }
        else if (language.equals("German"))
        {
            return "Diese Truhe ist nach Arena 6 nicht verfügbar";
        }
        else if (language.equals("Russian"))
        {
            return "Этот сундук недоступен после Арены 6";
        }
        else if (language.equals("Portuguese"))
        {
            return "Este baú não está disponível após Arena 6";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "此宝箱只限于竞技场6或以下";
        }
        else
        {
            return "This chest is not available after Arena 6";
        }
    }

    /**
     * Returns the error text for an empty player name. The emptiness check is not made here; this
     * method only supplies the message.
     */
    public static String getEmptyPlayerNameError(String language)
    {
        if (language.equals("Spanish"))
        {
            return "El nombre no puede estar vacío";
        }
        else if (language.equals("Italian"))
        {
            return "Il nome non può essere vuoto";
        }
        else if (language.equals("French"))
        {
            return "Le nom ne peut pas être vide";
        }
        else if (language.equals("German"))
        {
            return "Name kann nicht leer sein";
        }
        else if (language.equals("Russian"))
        {
            return "Имя не может быть пустым";
        }
        else if (language.equals("Portuguese"))
        {
            return "O nome não pode estar vazio";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "玩家名称不能为空";
        }
        else
        {
            return "Player name cannot be empty";
        }
    }

    /**
     * Returns the level-up banner. Lengths range from the four-letter Portuguese "UPAR" to the
     * Spanish "ELEVAR A MISMO NIVEL!", so any fixed-width slot has to fit the longest branch.
     */
    public static String getLevelUpText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "ELEVAR A MISMO NIVEL!";
        }
        else if (language.equals("Italian"))
        {
            return "LIVELLO ALTO!";
        }
        else if (language.equals("French"))
        {
            return "NIVEAU SUPÉRIEUR!";
        }
        else if (language.equals("German"))
        {
            return "AUFLEVELN!";
        }
        else if (language.equals("Russian"))
        {
            return "УРОВЕНЬ ПОВЫШЕН!";
        }
        else if (language.equals("Portuguese"))
        {
            return "UPAR";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "升级!";
        }
        else
        {
            return "LEVEL UP!";
        }
    }

    /**
     * Returns a congratulation message. The method takes no parameter, so the result carries no
     * player name or reward.
     */
    public static String getCongratulationText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Enhorabuena!";
        }
        else if (language.equals("Italian"))
        {
            return "Congratulazione!";
        }
        else if (language.equals("French"))
        {
            return "Félicitation!";
        }
        else if (language.equals("German"))
        {
            return "Glückwunsch!";
        }
        else if (language.equals("Russian"))
        {
            return "Поздравление!";
        }
        else if (language.equals("Portuguese"))
        {
            return "Parabéns";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "恭喜!";
        }
        else
        {
            return "Congratulation!";
        }
    }

    /**
     * Returns a good-luck message. Italian uses the idiom "In bocca al lupo!" where the other
     * branches say good luck directly, so the branches are free translations rather than
     * word-for-word ones.
     */
    public static String getGoodLuckText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Buena suerte!";
        }
        else if (language.equals("Italian"))
        {
            return "In bocca al lupo!";
        }
        else if (language.equals("French"))
        {
            return "Bonne chance!";
        }
        else if (language.equals("German"))
        {
            return "Viel Glück!";
        }
        else if (language.equals("Russian"))
        {
            return "Удачи!";
        }
        else if (language.equals("Portuguese"))
        {
            return "Boa sorte";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "祝你好运!";
        }
        else
        {
            return "Good Luck!";
        }
    }

    /**
     * Returns a short profile label. French and German share "Profil", and Spanish and Portuguese
     * share "Perfil". It is shorter than getPlayerProfileTitle's text for the same key.
     */
    public static String getProfileLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Perfil";
        }
        else if (language.equals("Italian"))
        {
            return "Profilo";
        }
        else if (language.equals("French"))
        {
            return "Profil";
        }
        else if (language.equals("German"))
        {
            return "Profil";
        }
        else if (language.equals("Russian"))
        {
            return "Профиль";
        }
        else if (language.equals("Portuguese"))
        {
            return "Perfil";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "个人资料";
        }
        else
        {
            return "Profile";
        }
    }

    /**
     * Returns the clan leader role label; Spanish and Portuguese share the same literal.
     */
    public static String getLeaderLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Lider";
        }
        else if (language.equals("Italian"))
        {
            return "Capo";
        }
        else if (language.equals("French"))
        {
            return "Chef";
        }
        else if (language.equals("German"))
        {
            return "Aufführer";
        }
        else if (language.equals("Russian"))
        {
            return "Глава";
        }
        else if (language.equals("Portuguese"))
        {
            return "Lider";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "首领";
        }
        else
        {
            return "Leader";
        }
    }

    /**
     * Returns the stats screen title. Most branches keep the word "Royale", while the Spanish and
     * ChineseSimplify literals do not.
     */
    public static String getStatsTitle(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Estadisticas";
        }
        else if (language.equals("Italian"))
        {
            return "Statistiche Royale";
        }
        else if (language.equals("French"))
        {
            return "Stats royales";
        }
        else if (language.equals("German"))
        {
            return "Royale Statistiken";
        }
        else if (language.equals("Russian"))
        {
            return "Статистика Royale";
        }
        else if (language.equals("Portuguese"))
        {
            return "Estatisticas Royale";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "数据统计";
        }
        else
        {
            return "Stats Royale";
        }
    }

    /**
     * Returns the win-count label. It takes no count, so the number of wins is not part of the
     * text.
     */
    public static String getWinsLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Victorias";
        }
        else if (language.equals("Italian"))
        {
            return "Vittorie";
        }
        else if (language.equals("French"))
        {
            return "Victoires";
        }
        else if (language.equals("German"))
        {
            return "Siege";
        }
        else if (language.equals("Russian"))
        {
            return "Победы";
        }
        else if (language.equals("Portuguese"))
        {
            return "Vitórias";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "胜场";
        }
        else
        {
            return "Win";
        }
    }

    /**
     * Returns the three-crown wins label. French, German and Portuguese write the three as the
     * digit 3, while the other branches spell it out in words.
     */
    public static String getThreeCrownWinsLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Victorias de tres coronas";
        }
        else if (language.equals("Italian"))
        {
            return "Vittorie tre corone";
        }
        else if (language.equals("French"))
        {
            return "Victoires à 3 couronnes";
        }
        else if (language.equals("German"))
        {
            return "3-Kronen-Siege";
        }
        else if  (language.equals("Russian"))
        {
            return "Победы в три короны";
        }
        else if (language.equals("Portuguese"))
        {
            return "Vitórias de 3 coroas";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "三皇冠胜利次数";
        }
        else
        {
            return "Three Crown Wins";
        }
    }

    /**
     * Returns the highest-trophies label. Every branch is a noun phrase with no colon.
     */
    public static String getHighestTrophiesLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Máximo de trofeos";
        }
        else if (language.equals("Italian"))
        {
            return "Trofei maggiori";
        }
        else if (language.equals("French"))
        {
            return "Meilleurs trophées";
        }
        else if (language.equals("German"))
        {
            return "Höchste Trophäen";
        }
        else if  (language.equals("Russian"))
        {
            return "Больше всего трофеев";
        }
        else if (language.equals("Portuguese"))
        {
            return "Troféus mais altos";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "最高奖杯数";
        }
        else
        {
            return "Highest Trophies";
        }
    }

    /**
     * Returns the label for the number of cards found. Like getWinsLabel, it carries no number.
     */
    public static String getCardsFoundLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cartass encontradas";
        }
        else if (language.equals("Italian"))
        {
            return "Carte trovate";
        }
        else if (language.equals("French"))
        {
            return "Cartes trouvées";
        }
        else if (language.equals("German"))
        {
            return "Gefundene Karten";
        }
        else if  (language.equals("Russian"))
        {
            return "Найдено карт";
        }
        else if (language.equals("Portuguese"))
        {
            return "Cartas encontradas";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "已收集卡牌";
        }
        else
        {
            return "Cards Found";
        }
    }

    /**
     * Returns the battle deck title, a pure lookup with the same key set and English fallback as
     * every other method here.
     */
    public static String getBattleDeckTitle(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Baraja bélica";
        }
        else if (language.equals("Italian"))
        {
            return "Mazzo da battaglia";
        }
        else if (language.equals("French"))
        {
            return "Cartas de combat";
        }
        else if (language.equals("German"))
        {
            return "Kampfdeck";
        }
        else if (language.equals("Russian"))
        {
            return "Боевая колода";
        }
        else if (language.equals("Portuguese"))
        {
            return "Deck de batalha";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "出战卡组";
        }
        else
        {
            return "Battle Deck";
        }
    }

    /**
     * Returns the player-level label, the longer form of getLevelLabel for the same eight keys.
     */
    public static String getPlayerLevelLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Nivel de jugador";
        }
        else if (language.equals("Italian"))
        {
            return "Livello giocatore";
        }
        else if (language.equals("French"))
        {
            return "Niveau du joueur";
        }
        else if (language.equals("German"))
        {
            return "Spielerlevel";
        }
        else if (language.equals("Russian"))
        {
            return "Уровень игрока";
        }
        else if (language.equals("Portuguese"))
        {
            return "Nivel do jogador";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "玩家等级";
        }
        else
        {
            return "Player Level";
        }
    }

    /**
     * Returns the rewards screen title. Any unmatched key, "English" included, gets the English
     * literal "Video Rewards".
     */
    public static String getRewardsTitle(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Recompensas";
        }
        else if (language.equals("Italian"))
        {
            return "Ricompensa";
        }
        else if (language.equals("French"))
        {
            return "Récompenses";
        }
        else if (language.equals("German"))
        {
            return "Belohnung";
        }
        else if (language.equals("Russian"))
        {
            return "Награды";
        }
        else if (language.equals("Portuguese"))
        {
            return "Recompensas";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "视频奖励";
        }
        else
        {
            return "Video Rewards";
        }
    }

    /**
     * Returns the card selection title. The literal comes back unchanged, with no trimming or
     * casing applied.
     */
    public static String getCardSelectionTitle(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Selección de cartas";
        }
        else if (language.equals("Italian"))
        {
            return "Selezione della carte";
        }
        else if (language.equals("French"))
        {
            return "Sélection de cartes";
        }
        else if (language.equals("German"))
        {
            return "Kartenauswahl";
        }
        else if (language.equals("Russian"))
        {
            return "Выбор карты";
        }
        else if (language.equals("Portuguese"))
        {
            return "Seleção de carta";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "卡牌设置";
        }
        else
        {
            return "Card Selection";
        }
    }

    /**
     * Returns the wooden chest name. The chest-name methods from here to getTournamentChestName
     * share one shape: a fixed name per key, an English fallback and no chest identifier
     * parameter, so the choice of chest lies in which method is called.
     */
    public static String getWoodenChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre de madera";
        }
        else if (language.equals("Italian"))
        {
            return "Baule di legno";
        }
        else if (language.equals("French"))
        {
            return "Coffre en bois";
        }
        else if (language.equals("German"))
        {
            return "Hölzernetruhe";
        }
        else if (language.equals("Russian"))
        {
            return "Деревянный сундук";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú de madeira";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "木宝箱";
        }
        else
        {
            return "Wooden Chest";
        }
    }

    /**
     * Returns the silver chest name. German forms a single compound ("Silbertruhe") where Spanish,
     * Italian and French use a chest-of-silver phrase, so no common chest word can be split out
     * and reused.
     */
    public static String getSilverChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre de plata";
        }
        else if (language.equals("Italian"))
        {
            return "Baule d'argento";
        }
        else if (language.equals("French"))
        {
            return "Coffre en argent";
        }
        else if (language.equals("German"))
        {
            return "Silbertruhe";
        }
        else if (language.equals("Russian"))
        {
            return "Серебряный сундук";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú Prata";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "白银宝箱";
        }
        else
        {
            return "Silver Chest";
        }
    }

    /**
     * Returns the golden chest name. The word for gold is written here rather than taken from
     * getGoldLabel, so renaming the currency does not rename the chest.
     */
    public static String getGoldenChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre Oro";
        }
        else if (language.equals("Italian"))
        {
            return "Baule D'oro";
        }
        else if (language.equals("French"))
        {
            return "Coffre En or";
        }
        else if (language.equals("German"))
        {
            return "Goldtruhe";
        }
        else if  (language.equals("Russian"))
        {
            return "Золотой сундук";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú Ouro";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "黄金宝箱";
        }
        else
        {
            return "Golden Chest";
        }
    }

    /**
     * Returns the giant chest name. Spanish, Italian and Portuguese all end in "Gigante", but each
     * sits in its own branch.
     */
    public static String getGiantChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre Gigante";
        }
        else if (language.equals("Italian"))
        {
            return "Baule Gigante";
        }
        else if (language.equals("French"))
        {
            return "Coffre Géant";
        }
        else if (language.equals("German"))
        {
            return "Riesentruhe";
        }
        else if (language.equals("Russian"))
        {
            return "Огромный сундук";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú Gigante";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "巨型宝箱";
        }
        else
        {
            return "Giant Chest";
        }
    }

    /**
     * Returns the magical chest name. getSuperMagicalChestName spells out its own longer literal
     * per language rather than adding to this result.
     */
    public static String getMagicalChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre Mágico";
        }
        else if (language.equals("Italian"))
        {
            return "Baule Magico";
        }
        else if (language.equals("French"))
        {
            return "Coffre Magique";
        }
        else if (language.equals("German"))
        {
            return "Magietruhe";
        }
        else if (language.equals("Russian"))
        {
            return "Магический сундук";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú Mágico";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "神奇宝箱";
        }
        else
        {
            return "Magical Chest";
        }
    }

    /**
     * Returns the super magical chest name. Word order differs by language: French puts "Super"
     * first, Spanish fuses it into one word, and German hyphenates it. A prefix added in code to
     * getMagicalChestName's result would therefore not match these texts.
     */
    public static String getSuperMagicalChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre supermágico";
        }
        else if (language.equals("Italian"))
        {
            return "Baule super magico";
        }
        else if (language.equals("French"))
        {
            return "Super coffre magique";
        }
        else if (language.equals("German"))
        {
            return "Super-Magietruhe";
        }
        else if  (language.equals("Russian"))
        {
            return "Супер-магический сундук";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú Super mágico";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "超级神奇宝箱";
        }
        else
        {
            return "Super Magical Chest";
        }
    }

    /**
     * Returns the epic chest name. In most languages it shares its adjective with getEpicLabel,
     * but it does not call it, so each text is edited separately.
     */
    public static String getEpicChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre épico";
        }
        else if (language.equals("Italian"))
        {
            return "Baule epico";
        }
        else if (language.equals("French"))
        {
            return "Coffre épique";
        }
        else if (language.equals("German"))
        {
            return "Epischetruhe";
        }
        else if  (language.equals("Russian"))
        {
            return "Эпический сундук";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú épico";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "史诗宝箱";
        }
        else
        {
            return "Epic Chest";
        }
    }

    /**
     * Returns the legendary chest name. getLegendaryKingsChestName does not build on it; it holds
     * its own longer literal in every language.
     */
    public static String getLegendaryChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre legendario";
        }
        else if (language.equals("Italian"))
        {
            return "Baule leggendario";
        }
        else if (language.equals("French"))
        {
            return "Coffre légendaire";
        }
        else if (language.equals("German"))
        {
            return "Legendäretruhe";
        }
        else if  (language.equals("Russian"))
        {
            return "Легендарный сундук";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú lendário";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "传奇宝箱";
        }
        else
        {
            return "Legendary Chest";
        }
    }

    /**
     * Returns the lightning chest name. The strike texts in getStrikesLabel and
     * getStrikesAvailableText use their own words per language and do not reuse this one.
     */
    public static String getLightningChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre relámpago";
        }
        else if (language.equals("Italian"))
        {
            return "Baule cangiante";
        }
        else if (language.equals("French"))
        {
            return "Coffre foudre";
        }
        else if (language.equals("German"))
        {
            return "Blitztruhe";
        }
        else if (language.equals("Russian"))
        {
            return "Сундук с молния";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú do Relâmpago";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "雷电宝箱";
        }
        else
        {
            return "Lightning Chest";
        }
    }

    /**
     * Returns the fortune chest name. getFortuneTitle supplies a separate capitalised exclamation
     * on the same theme.
     */
    public static String getFortuneChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre de la suerte";
        }
        else if (language.equals("Italian"))
        {
            return "Baule fortunato";
        }
        else if (language.equals("French"))
        {
            return "Coffre chance";
        }
        else if (language.equals("German"))
        {
            return "Glückstruhe";
        }
        else if  (language.equals("Russian"))
        {
            return "Сундук фортуна";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú da Sorte";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "幸运宝箱";
        }
        else
        {
            return "Fortune Chest";
        }
    }

    /**
     * Returns the legendary king's chest name. The English default keeps the apostrophe in
     * "King's", and every branch is a single literal.
     */
    public static String getLegendaryKingsChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre del rey legendario";
        }
        else if (language.equals("Italian"))
        {
            return "Baule del re leggendario";
        }
        else if (language.equals("French"))
        {
            return "Coffre légendaire du roi";
        }
        else if (language.equals("German"))
        {
            return "Legendäre Königstruhe";
        }
        else if (language.equals("Russian"))
        {
            return "Легендарный сундук короля";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú do Rei Lendário";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "传奇国王宝箱";
        }
        else
        {
            return "Legendary King's Chest";
        }
    }

    /**
     * Returns the crown chest name, a plain lookup over the shared key set with the English
     * fallback.
     */
    public static String getCrownChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre de coronas";
        }
        else if (language.equals("Italian"))
        {
            return "Baule della corona";
        }
        else if (language.equals("French"))
        {
            return "Coffre à couronne";
        }
        else if (language.equals("German"))
        {
            return "Kronentruhe";
        }
        else if (language.equals("Russian"))
        {
            return "Коронарная сундук";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú da coroa";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "皇冠宝箱";
        }
        else
        {
            return "Crown Chest";
        }
    }

    /**
     * Returns the clan chest name. Its clan word is written here, not taken from getClanNameLabel.
     */
    public static String getClanChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre del clan";
        }
        else if (language.equals("Italian"))
        {
            return "Baule del clan";
        }
        else if (language.equals("French"))
        {
            return "Coffre de clan";
        }
        else if (language.equals("German"))
        {
            return "Clantruhe";
        }
        else if (language.equals("Russian"))
        {
            return "Клан сундук";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú do clã";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "部落宝箱";
        }
        else
        {
            return "Clan Chest";
        }
    }

    /**
     * Returns the draft chest name, one literal per key. The same seven-way equals chain applies
     * as elsewhere.
     */
    public static String getDraftChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre de elección";
        }
        else if  (language.equals("Italian"))
        {
            return "Baule costruibile";
        }
        else if (language.equals("French"))
        {
            return "Coffre de tirage";
        }
        else if (language.equals("German"))
        {
            return "Auswahltruhe";
        }
        else if (language.equals("Russian"))
        {
            return "Сундук с выбором карт";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú da estratégia";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "选卡宝箱";
        }
        else
        {
            return "Draft Chest";
        }
    }

    /**
     * Returns the king's chest name, the shorter form of getLegendaryKingsChestName, which repeats
     * the king wording in its own literals.
     */
    public static String getKingsChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre del rey";
        }
        else if (language.equals("Italian"))
        {
            return "Baule del re";
        }
        else if (language.equals("French"))
        {
            return "Coffre du roi";
        }
        else if (language.equals("German"))
        {
            return "Königstruhe";
        }
        else if (language.equals("Russian"))
        {
            return "Сундук короля";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú do Rei";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "国王宝箱";
        }
        else
        {
            return "King's Chest";
        }
    }

    /**
     * Returns the arena chest name. It holds no arena number, unlike getArenaName, which takes one
     * as a parameter.
     */
    public static String getArenaChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre del arena";
        }
        else if (language.equals("Italian"))
        {
            return "Baule del arena";
        }
        else if (language.equals("French"))
        {
            return "Coffre de arène";
        }
        else if (language.equals("German"))
        {
            return "Arenatruhe";
        }
        else if (language.equals("Russian"))
        {
            return "Сундук apeha";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú do Arena";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "竞技宝箱";
        }
        else
        {
            return "Arena Chest";
        }
    }

    /**
     * Returns the challenges chest name. German forms a single long compound, so any tight layout
     * has to allow for it.
     */
    public static String getChallengesChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre desafíos";
        }
        else if (language.equals("Italian"))
        {
            return "Baule del sfide";
        }
        else if (language.equals("French"))
        {
            return "Coffre de défis";
        }
        else if (language.equals("German"))
        {
            return "Herausforderungentruhe";
        }
        else if (language.equals("Russian"))
        {
            return "Сундук ислытания";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú do desafios";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "挑战宝箱";
        }
        else
        {
            return "Challenges Chest";
        }
    }

    /**
     * Returns the tournament chest name, the last of the chest-name lookups, built the same way as
     * the others.
     */
    public static String getTournamentChestName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cofre torneos";
        }
        else if (language.equals("Italian"))
        {
            return "Baule del tornei";
        }
        else if (language.equals("French"))
        {
            return "Coffre de tournois";
        }
        else if (language.equals("German"))
        {
            return "Turnieretruhe";
        }
        else if (language.equals("Russian"))
        {
            return "Сундук турниры";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baú do torneios";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "锦标赛宝箱";
        }
        else
        {
            return "Tournament Chest";
        }
    }

    /**
     * Builds an arena name from a number. Seven branches put a word before the number, and
     * ChineseSimplify puts the number before a suffix. Example: 6 gives "Arena 6" for English,
     * German, Spanish, Italian and Portuguese, "Arène 6" for French and "6阶竞技场" for
     * ChineseSimplify. The int is rendered in decimal by concatenation with no range check, so -1
     * gives "Arena -1".
     */
    public static String getArenaName(String language, int arenaNumber)
    {
        if (language.equals("Spanish"))
        {
            return "Arena " + arenaNumber;
        }
        else if (language.equals("Italian"))
        {
            return "Arena "+ arenaNumber;
        }
        else if (language.equals("French"))
        {
            return "Arène " + arenaNumber;
        }
        else if (language.equals("German"))
        {
            return "Arena " + arenaNumber;
        }
        else if (language.equals("Russian"))
        {
            return  "Apeha " + arenaNumber;
        }
        else if (language.equals("Portuguese"))
        {
            return "Arena "+ arenaNumber;
        }
        else if (language.equals("ChineseSimplify"))
        {
            // The number comes first here, and the right-hand operand is a String, so the
            // expression converts arenaNumber to text instead of adding anything; 12 gives
            // "12阶竞技场".
            return arenaNumber + "阶竞技场";
        }
        else
        {
            return "Arena " + arenaNumber;
        }
    }

    /**
     * League counterpart of getArenaName, with the same shape: a word plus the number in seven
     * branches, and the number plus a suffix for ChineseSimplify. Example: 3 with "Italian" gives
     * "Lega 3", and with "ChineseSimplify" gives "3阶联赛". Spanish, German and Portuguese share the
     * "Liga " prefix.
     */
    public static String getLeagueName(String language, int leagueNumber)
    {
        if (language.equals("Spanish"))
        {
            return "Liga " + leagueNumber;
        }
        else if (language.equals("Italian"))
        {
            return "Lega " + leagueNumber;
        }
        else if (language.equals("French"))
        {
            return "Ligue " + leagueNumber;

        }
        else if (language.equals("German"))
        {
            return "Liga " + leagueNumber;
        }
        else if (language.equals("Russian"))
        {
            return "Лига " + leagueNumber;
        }
        else if (language.equals("Portuguese"))
        {
            return "Liga " + leagueNumber;
        }
        else if (language.equals("ChineseSimplify"))
        {
            return leagueNumber + "阶联赛";
        }
        else
        {
            return "League " + leagueNumber;
        }
    }

    /**
     * Returns a plain cards label; Spanish and Portuguese share "Cartas".
     */
    public static String getCardsLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cartas";
        }
        else if (language.equals("Italian"))
        {
            return "Carte";
        }
        else if (language.equals("French"))
        {
            return "Cartes";
        }
        else if (language.equals("German"))
        {
            return "Karten";
        }
        else if (language.equals("Russian"))
        {
            return "Карты";
        }
        else if (language.equals("Portuguese"))
        {
            return "Cartas";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "卡牌";
        }
        else
        {
            return "Cards";
        }
    }

    /**
     * Returns the lead-in placed before a list of contents. Spanish and Italian share "Contiene:".
     * getContainsAtLeastLabel is the variant that states a minimum.
     */
    public static String getContainsLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Contiene:";
        }
        else if (language.equals("Italian"))
        {
            return "Contiene:";
        }
        else if (language.equals("French"))
        {
            return "Contient:";
        }
        else if (language.equals("German"))
        {
            return "Enthält";
        }
        else if (language.equals("Russian"))
        {
            return "Содержит:";
        }
        else if (language.equals("Portuguese"))
        {
            return "Contém:";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "包含：";
        }
        else
        {
            return "Contains:";
        }
    }

    /**
     * Returns the minimum-count variant of getContainsLabel. Every branch ends in a colon,
     * full-width in ChineseSimplify, and none has a trailing space.
     */
    public static String getContainsAtLeastLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Contiene, al menos:";
        }
        else if (language.equals("Italian"))
        {
            return "Contiene almeno:";
        }
        else if (language.equals("French"))
        {
            return "Contient au moins:";
        }
        else if (language.equals("German"))
        {
            return "Enthält mindestens:";
        }
        else if (language.equals("Russian"))
        {
            return "Содержит минимум:";
        }
        else if (language.equals("Portuguese"))
        {
            return "Contém pelo menos:";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "至少包含：";
        }
        else
        {
            return "Contains at least:";
        }
    }

    /**
     * Returns a full sentence saying that at least one of the stacks shown is included. Most
     * branches end in an exclamation mark, and no count is joined into the text.
     */
    public static String getContainsAtLeastOneStackText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "iContiene al menos uno de estos montones!";
        }
        else if (language.equals("Italian"))
        {
            return "Contiene almeno una di queste pile!";
        }
        else if (language.equals("French"))
        {
            return "Contient au moins un de ces jeux !";
        }
        else if (language.equals("German"))
        {
            return "Enthält mindestens einen dieser Stapel:";
        }
        else if (language.equals("Russian"))
        {
            return "Содержит хотя бы один из этих стеков!";
        }
        else if (language.equals("Portuguese"))
        {
            return "Contém, no minimo, uma destas pilhas!";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "至少包含其中一个卡包！";
        }
        else
        {
            return "Contains at least one of these stacks!";
        }
    }

    /**
     * Returns the rarity word for rare cards; Italian and Portuguese share "Rara". For the same
     * key, getCardTypeName's Rare block returns the longer form that includes the word for card.
     */
    public static String getRareLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            // "Especial" means "Rare" in Spanish
            return "Especial";
        }
        else if (language.equals("Italian"))
        {
            return "Rara";
        }
        else if (language.equals("French"))
        {
            return "Rare";
        }
        else if (language.equals("German"))
        {
            return "Selten";
        }
        else if (language.equals("Russian"))
        {
            return "Редкая";
        }
        else if (language.equals("Portuguese"))
        {
            return "Rara";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "稀有";
        }
        else
        {
            // for English and undefined language
            return "Rare";
        }
    }

    /**
     * Returns the rarity word for epic cards; Spanish and Portuguese share "Épica".
     */
    public static String getEpicLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            // "Épica" Means "Epic" In Spanish
            return "Épica";
        }
        else if (language.equals("Italian"))
        {
            return "Epica";
        }
        else if (language.equals("French"))
        {
            return "Épique";
        }
        else if (language.equals("German"))
        {
            return "Episch";
        }
        else if (language.equals("Russian"))
        {
            return "Зпическая";
        }
        else if (language.equals("Portuguese"))
        {
            return "Épica";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "史诗";
        }
        else
        {
            return "Epic";
        }
    }

    /**
     * Returns the rarity word for legendary cards. getLegendaryCardLabel returns text that differs
     * from this in some branches, so the two methods are not interchangeable.
     */
    public static String getLegendaryLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            // "Legendaria" means "Legendary" In Spanish
            return "Legendaria";
        }
        else if (language.equals("Italian"))
        {
            return "Leggendaria";
        }
        else if (language.equals("French"))
        {
            return "Légendaire";
        }
        else if (language.equals("German"))
        {
            return "Legendär";
        }
        else if (language.equals("Russian"))
        {
            return "Легендарная";
        }
        else if (language.equals("Portuguese"))
        {
            return "Lendária";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "传奇";
        }
        else
        {
            return "Legendary";
        }
    }

    /**
     * Returns the free label. Spanish, Italian and German share "GRATIS". Most branches are in
     * capitals, while the Russian literal has only its first letter capitalised.
     */
    public static String getFreeLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "GRATIS";
        }
        else if (language.equals("Italian"))
        {
            return "GRATIS";
        }
        else if (language.equals("French"))
        {
            return "GRATUIT";
        }
        else if (language.equals("German"))
        {
            return "GRATIS";
        }
        else if (language.equals("Russian"))
        {
            return "Бесплатно";
        }
        else if (language.equals("Portuguese"))
        {
            return "GRÁTIS";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "免费打开";
        }
        else
        {
            return "FREE";
        }
    }

    /**
     * Returns the bonus label. Italian, French, German and English all return "Bonus!", each
     * through its own branch.
     */
    public static String getBonusLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "iBonus!";
        }
        else if (language.equals("Italian"))
        {
            return "Bonus!";
        }
        else if (language.equals("French"))
        {
            return "Bonus!";
        }
        else if (language.equals("German"))
        {
            return "Bonus!";
        }
        else if (language.equals("Russian"))
        {
            return "бонус!";
        }
        else if (language.equals("Portuguese"))
        {
            return "Bônus!";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "特别奖励！";
        }
        else
        {
            return "Bonus!";
        }
    }

    /**
     * Returns a guarantee label. Lengths differ widely across branches, from one word in French
     * and German to three in Spanish.
     */
    public static String getGuaranteedLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Garantizada una carta";
        }
        else if (language.equals("Italian"))
        {
            return "Garantisce una";
        }
        else if (language.equals("French"))
        {
            return "Garantie";
        }
        else if (language.equals("German"))
        {
            return "Garantierte";
        }
        else if (language.equals("Russian"))
        {
            return "Гарантированный";
        }
        else if (language.equals("Portuguese"))
        {
            return "Garantindo";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "必定包含！";
        }
        else
        {
            return "Guaranteed";
        }
    }

    /**
     * Returns a legendary card label. It differs from getLegendaryLabel in the German, Russian and
     * Portuguese branches, and its ChineseSimplify text matches getCardTypeName's Legendary text.
     */
    public static String getLegendaryCardLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Legendaria";
        }
        else if (language.equals("Italian"))
        {
            return "Leggendaria";
        }
        else if (language.equals("French"))
        {
            return "Légendaire";
        }
        else if (language.equals("German"))
        {
            return "Karte";
        }
        else if  (language.equals("Russian"))
        {
            return "Легендарный карта";
        }
        else if (language.equals("Portuguese"))
        {
            return "Uma Lendário";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "传奇卡";
        }
        else
        {
            return "Legendary";
        }
    }

    /**
     * Returns the headline for choosing cards. Every branch except English carries the count 7 in
     * its literal, while the English default states no number.
     */
    public static String getChooseYourCardsText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "i7 elecciones!";
        }
        else if (language.equals("Italian"))
        {
            return "7 scelte!";
        }
        else if (language.equals("French"))
        {
            return "7 tirages !";
        }
        else if (language.equals("German"))
        {
            return "7x Stapel auswählen";
        }
        else if (language.equals("Russian"))
        {
            return "7 стеков";
        }
        else if (language.equals("Portuguese"))
        {
            return "x7 opções!";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "7组选卡！";
        }
        else
        {
            return "Choose your cards!";
        }
    }

    /**
     * Returns the strike label, with 5 fixed in each literal. A count that changes has to go
     * through getStrikesAvailableText, which takes the numbers as parameters.
     */
    public static String getStrikesLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "5 rayos";
        }
        else if (language.equals("Italian"))
        {
            return "5 cambi!";
        }
        else if (language.equals("French"))
        {
            return "5 coups";
        }
        else if (language.equals("German"))
        {
            return "5 Blitzschläge";
        }
        else if (language.equals("Russian"))
        {
            return "Замены (5)";
        }
        else if (language.equals("Portuguese"))
        {
            return "x5 raios";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "5次换卡机会";
        }
        else
        {
            return "x5 Strikes";
        }
    }

    /**
     * Returns the first half of a two-part sentence. The English default "Replace card stacks of
     * your" stops mid-phrase, and getChoicePowerText's "choice! The power is yours!" completes it,
     * so the two methods must be edited together in each language.
     */
    public static String getReplaceStacksText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cambia los montones de cartas";
        }
        else if (language.equals("Italian"))
        {
            return "Sostituisci le pile di carte che";
        }
        else if (language.equals("French"))
        {
            return "Remplacez les jeux de cartes de";
        }
        else if (language.equals("German"))
        {
            return "Ersetze Kartenstapel deiner";
        }
        else if  (language.equals("Russian"))
        {
            return "Замените стеки карт по";
        }
        else if (language.equals("Portuguese"))
        {
            return "Escolha a pilha gue deseja";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "更换您选择的卡牌！";
        }
        else
        {
            return "Replace card stacks of your";
        }
    }

    /**
     * Returns the second half of the sentence begun by getReplaceStacksText. Each branch starts
     * mid-phrase; German, for example, continues "Ersetze Kartenstapel deiner" with "Wahl! ...".
     * The text therefore reads correctly only after that method's text.
     */
    public static String getChoicePowerText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "que quieras. iTu tienes el poder!";
        }
        else if (language.equals("Italian"))
        {
            return "cuoi! A te la scelta!";
        }
        else if (language.equals("French"))
        {
            return "votre choix ! A vous de décider !";
        }
        else if (language.equals("German"))
        {
            return "Wahl! Du hast die Macht!";
        }
        else if (language.equals("Russian"))
        {
            return "вашему выбору! Сила твоя!";
        }
        else if (language.equals("Portuguese"))
        {
            return "substituir. Você é quem manda!";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "一切都由您决定！";
        }
        else
        {
            return "choice! The power is yours!";
        }
    }

    /**
     * Returns the lead-in for a probability line. It takes no percentage or card, so neither
     * appears in the result, and most branches end mid-phrase, as "Chance of" does.
     */
    public static String getChanceOfLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Probabilidad";
        }
        else if (language.equals("Italian"))
        {
            return "Possibilità di";
        }
        else if (language.equals("French"))
        {
            return "Chance de";
        }
        else if (language.equals("German"))
        {
            return "Chance";
        }
        else if (language.equals("Russian"))
        {
            return "Вероятность";
        }
        else if (language.equals("Portuguese"))
        {
            return "Chance de";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "几率开出";
        }
        else
        {
            return "Chance of";
        }
    }

    /**
     * Formats a strike counter as used, a slash and total, followed by a localized suffix.
     * Example: ("German", 2, 5) gives "2/5 Blitzschläge verfügbar". The "/" literal between the
     * two ints makes Java concatenate; with no String between them, used and total would be added
     * as numbers first. No check ties used to total, so 7 and 5 give "7/5 ...".
     */
    public static String getStrikesAvailableText(String language, int used, int total)
    {
        if (language.equals("Spanish"))
        {
            return used + "/" + total + " Rayos disponibles";
        }
        else if (language.equals("Italian"))
        {
            return used + "/" + total + " Cambi disponibili";
        }
        else if (language.equals("French"))
        {
            return used + "/" + total + " Coups disponibles";
        }
        else if (language.equals("German"))
        {
            return used + "/" + total + " Blitzschläge verfügbar";
        }
        else if (language.equals("Russian"))
        {
            return used + "/" + total + " Доступные замены";
        }
        else if (language.equals("Portuguese"))
        {
            return used + "/" + total + " Raios disponíveis";
        }
        else if (language.equals("ChineseSimplify"))
        {
            // The suffix starts with a space as in the other branches, so 2 and 5 give "2/5
            // 次换卡机会".
            return used + "/" + total + " 次换卡机会";
        }
        else
        {
            return used + "/" + total + " Strikes available";
        }
    }

    /**
     * Returns the prompt to pick a stack to replace or skip. The caption for the skip choice
     * itself comes from getSkipLabel, not from this text.
     */
    public static String getSelectCardToReplaceText(String language)
    {
        if (language.equals("Spanish"))
        {
            return "¡Seleccione una cartas para cambiar!";
        }
        else if (language.equals("Italian"))
        {
            return "Seleziona una carta per cambiare o saltare!";
        }
        else if (language.equals("French"))
        {
            return "Sélectionnez une carte à changer ou à sauter!";
        }
        else if (language.equals("German"))
        {
            return "Wählen Sie eine Karte zum Ändern oder Überspringen!";
        }
        else if (language.equals("Russian"))
        {
            return "Выберите карту для изменения или пропустите!";
        }
        else if (language.equals("Portuguese"))
        {
            return "Selecione um cartão para mudar ou pular!";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "选择一张卡来更换或跳过！";
        }
        else
        {
            return "Select a stack to replace or skip!";
        }
    }

    /**
     * Returns the skip caption, one word per branch with no punctuation.
     */
    public static String getSkipLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Omitir";
        }
        else if (language.equals("Italian"))
        {
            return "Salta";
        }
        else if (language.equals("French"))
        {
            return "Sauter";
        }
        else if (language.equals("German"))
        {
            return "Überspringen";
        }
        else if (language.equals("Russian"))
        {
            return "Пропустить";
        }
        else if (language.equals("Portuguese"))
        {
            return "Pular";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "跳过";
        }
        else
        {
            return "Skip";
        }
    }

    /**
     * Returns the fortune banner in capitals. French keeps a space before the exclamation mark
     * ("CHANCE !"), which matters to any caller that trims or splits on spaces.
     */
    public static String getFortuneTitle(String language)
    {
        if (language.equals("Spanish"))
        {
            return "¡SUERTE!";
        }
        else if (language.equals("Italian"))
        {
            return "CHE FORTUNA!";
        }
        else if (language.equals("French"))
        {
            return "CHANCE !";
        }
        else if (language.equals("German"))
        {
            return "GLÜCK!";
        }
        else if (language.equals("Russian"))
        {
            return "УДАЧА!";
        }
        else if (language.equals("Portuguese"))
        {
            return "SORTE!";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "幸运!";
        }
        else
        {
            return "FORTUNE!";
        }
    }

    /**
     * Returns the caption for more apps. Only the English default ends with an exclamation mark.
     */
    public static String getMoreAppsLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Más aplicaciones";
        }
        else if (language.equals("Italian"))
        {
            return "Più applicazioni";
        }
        else if (language.equals("French"))
        {
            return "Plus d'applications";
        }
        else if (language.equals("German"))
        {
            return "Weitere Apps";
        }
        else if  (language.equals("Russian"))
        {
            return "Больше приложений";
        }
        else if (language.equals("Portuguese"))
        {
            return "Mais aplicativos";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "更多应用";
        }
        else
        {
            return "More Apps!";
        }
    }

    /**
     * Returns the name of the gold bucket item. It does not reuse getGoldLabel, so the two words
     * can differ within one language.
     */
    public static String getBucketOfGoldName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cubo de oro";
        }
        else if (language.equals("Italian"))
        {
            return "Secchio dóro";
        }
        else if (language.equals("French"))
        {
            return "Seau dór";
        }
        else if (language.equals("German"))
        {
            return "Eimer Gold";
        }
        else if  (language.equals("Russian"))
        {
            return "Ведро золото";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baide de auro";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "一小桶金币";
        }
        else
        {
            return "Bucket of Gold";
        }
    }

    /**
     * Gem counterpart of getBucketOfGoldName, with its own literals and no reuse of getGemLabel.
     */
    public static String getBucketOfGemsName(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Cubo de gemas";
        }
        else if (language.equals("Italian"))
        {
            return "Secchio di gemme";
        }
        else if (language.equals("French"))
        {
            return "Seau de gemmes";
        }
        else if (language.equals("German"))
        {
            return "Juweleneimer";
        }
        else if (language.equals("Russian"))
        {
            return "Ведро Кристаллов";
        }
        else if (language.equals("Portuguese"))
        {
            return "Baide de gemas";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "一小桶宝石";
        }
        else
        {
            return "Bucket of Gems";
        }
    }

    /**
     * Returns the remove-ads caption. Five branches keep the English word "Ads" inside the
     * localized phrase, while Russian and ChineseSimplify translate the whole caption.
     */
    public static String getRemoveAdsLabel(String language)
    {
        if (language.equals("Spanish"))
        {
            return "Eliminar Ads";
        }
        else if (language.equals("Italian"))
        {
            return "Reimuovi Ads";
        }
        else if (language.equals("French"))
        {
            return "Supprimez Ads";
        }
        else if (language.equals("German"))
        {
            return "Entferne Ads";
        }
        else if  (language.equals("Russian"))
        {
            return "Убрать рекламу";
        }
        else if (language.equals("Portuguese"))
        {
            return "Remover Ads";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "移除广告";
        }
        else
        {
            return "Remove Ads";
        }
    }

    /**
     * Returns a coming-soon notice for a battle simulator. Like every method here, it only returns
     * text and changes no state.
     */
    public static String getBattleSimulatorComingSoonText(String language) {
        // Starts the same seven-way equals chain as the other methods; a null language throws on
        // this test.
        if (language.equals("Spanish"))
        {
            return "¡El simulador de batalla llegará pronto!";
        }
        else if (language.equals("Italian"))
        {
            return "Il simulatore di battaglia arriverà presto!";
        }
        else if (language.equals("French"))
        {
            return "Le simulateur de bataille arrive bientôt!";
        }
        else if (language.equals("German"))
        {
            return "Der Kampfsimulator kommt bald!";
        }
        else if  (language.equals("Russian"))
        {
            return "Боевой симулятор скоро появится!";
        }
        else if (language.equals("Portuguese"))
        {
            return "O simulador de batalha está chegando!";
        }
        else if (language.equals("ChineseSimplify"))
        {
            return "战斗模拟器即将推出！";
        }
        else
        {
            return "Battle Simulator is cominng soon!";
        }
    }
}
