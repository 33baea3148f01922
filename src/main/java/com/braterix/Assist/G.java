/*
 * Holds the game's shared state in one lazily created instance: the managers, table options, the
 * user's money, one balance per opponent level, item counts and lifetime statistics, mostly in
 * public fields that other code reads and changes directly. Money moves between the user's balance
 * and the balance at index m_i컴레벨 through add and delete methods that clamp at zero and at a
 * 24-digit cap, and the win-money methods limit each transfer to what the loser holds. fn_세이브파일저장
 * only writes after a local fn_세이브파일로드 has set AceHelper.m_bLoadSaveFile, so loading must come
 * first. Per-level arrays of length 최대레벨 record when each opponent becomes playable again and how
 * often it has revived, and each revival raises that opponent's starting money and its chance of a
 * harder difficulty.
 */
package com.braterix.Assist;

import com.ace.Assist.AceHelper;
import com.ace.Framework.TextPref_UTF8;
import com.ace.Framework.ToastMessage;
import com.ace.Manager.ActionManager;
import com.ace.Manager.EffectManager;
import com.ace.Manager.PopupManager;
import com.braterix.Game.CardSlotManager;
import com.braterix.Game.GameBackground;
import com.braterix.Game.GameManager;
import com.braterix.Game.MissionManager;

import java.math.BigInteger;
import java.util.Calendar;

import org.cocos2d.nodes.CCSprite;

/**
 * The key strings in fn_세이브파일저장 and fn_데이터로드 must match one for one; a field written under one key
 * and read under another falls back to its default on the next load.
 */
public final class G
{
	/**
	 * Filled on the first GetInstance call and returned by every later call.
	 */
	private static G m_instance = null;

	/**
	 * Sets the length of the four per-level arrays, so any level index used below must be from 0
	 * to 15.
	 */
	public static int 최대레벨 = 16;

	public PopupManager m_팝업매니저   						= new PopupManager();
	public ActionManager m_액션매니저   					= new ActionManager();
	public EffectManager m_이펙트매니저 					= new EffectManager();
	public boolean m_b터치입력가능 							= true; // 그외 입력 방지용
	public boolean m_b키다운입력가능 						= true; // 그외 입력 방지용
	public boolean m_b자동치기 								= false;

	public boolean m_b패리스트보기 							= true;
	public boolean m_b유저패미니뷰모드 						= false;
	public boolean m_b컴패숨기기 						= false;

	public boolean m_b컴아이템사용 							= false;
	public boolean m_b미션사용 								= false;
	public boolean m_b점수플러스이펙트보기 					= true;

	public int m_i컴레벨                 					= 0;
	public int m_i유저레벨                 					= 0;
	public int m_i컴난이도 									= 0; // 난이도 0 = 쉬움, 1 = 보통, 2 = 어려움

	public int m_i현재게임선                 				= 1;
	public int m_i현재턴유저                 				= 1;
	/**
	 * 9 means no winner: fn_게임결과계산 treats any value other than 1 (user side) and 0 (computer side)
	 * as a draw, and both record methods leave m_i현재게임선 unchanged on 9.
	 */
	public int m_i현재승리자                 				= 9;
	public int m_i이전승리자                 				= 9;

	public boolean m_b게임진행중 = false;
	public boolean m_b호구게임 = false;
	public boolean m_b총통 = false;
	public boolean m_b쓰리뻑 = false;

	public boolean m_b억지로밀기 = false;
	public int m_i밀기횟수 = 0;

	public int m_i나가리횟수 = 0;
	/**
	 * Stake per point, set from m_i컴레벨 by fn_점당판돈세팅 and multiplied by the final score in
	 * fn_게임결과계산.
	 */
	public int m_i점당판돈               					= 100;

	public int m_i총통카드번호;
	public MissionManager m_미션매니저;

	/**
	 * These three results are always set together by fn_게임결과계산 and are null until it first runs.
	 */
	public BigInteger m_bi게임결과획득머니;
	public BigInteger m_bi게임결과배수;
	public BigInteger m_bi게임결과점수;
	public CardSlotManager m_카드매니저;
	public GameManager m_유저게임매니저;
	public GameManager m_컴게임매니저;
	public GameBackground m_게임백그라운드;

	/**
	 * Twenty-four nines: the ceiling for every balance and running total, which is also the
	 * longest number fn_머니스트링 can spell out.
	 */
	public final String 머니최대값 = "999999999999999999999999";
	public final String 머니초기값 = "30000";

	private BigInteger m_bi머니최대값 = new BigInteger(머니최대값);
	private BigInteger m_bi유저머니 = new BigInteger(머니초기값);
	/**
	 * One balance per opponent level, indexed by m_i컴레벨; entries stay null until fn_데이터로드 or
	 * fn_컴머니초기화 fills them, so the money methods need a load first.
	 */
	private BigInteger[] m_arr컴머니 = new BigInteger[최대레벨];
	/**
	 * Snapshots taken by fn_복구머니기록 and restored by fn_복구머니지급.
	 */
	private BigInteger m_bi유저복구머니 = BigInteger.ZERO;
	private BigInteger m_bi컴복구머니 = BigInteger.ZERO;


	private int m_i올인템개수 = 0;
	private int m_i보너스피템개수 = 0;
	private int m_i홍단템개수 = 0;
	private int m_i청단템개수 = 0;
	private int m_i초단템개수 = 0;
	private int m_i고도리템개수 = 0;
	private int m_i연승템개수 = 0;
	private int m_i밀기템개수 = 0;
	private int m_i피뺏기템개수 = 0;
	private int m_i피보호템개수 = 0;
	private int m_i열띠뺏기템개수 = 0;
	private int m_i광뺏기템개수 = 0;
	private int m_i몽땅뺏기템개수 = 0;
	private int m_i연속기술템개수 = 0;
	/**
	 * Item levels start at 1, and no method here changes them.
	 */
	private int m_i홍단템레벨 = 1;
	private int m_i청단템레벨 = 1;
	private int m_i초단템레벨 = 1;
	private int m_i고도리템레벨 = 1;
	private int m_i연승템레벨 = 1;
	private int m_i밀기템레벨 = 1;

	public boolean m_b홍단템사용 = false;
	public boolean m_b청단템사용 = false;
	public boolean m_b초단템사용 = false;
	public boolean m_b고도리템사용 = false;
	public boolean m_b연승템사용 = false;
	public boolean m_b올인모드 = false;

	public int m_i기술아이템사용횟수 = 0;
	public int m_i기술아이템선택번호 = 0;

	public int m_i피보호템사용횟수 = 0;

	public int m_i오늘의게임_날짜 = 0;
	public int m_i오늘승리기록 = 0;
	public int m_i오늘패배기록 = 0;
	public int m_i게임수기록 = 0;
	public int m_i승리기록 = 0;
	public int m_i패배기록 = 0;
	public BigInteger m_bi딴돈누적기록 = BigInteger.ZERO;
	public BigInteger m_bi잃은돈누적기록 = BigInteger.ZERO;
	public long m_l최고대박기록 = 0;
	public long m_l최고점수 = 0;
	public int m_i최다연승기록 = 0;
	public int m_i연패기록 = 0;
	public int m_i연승기록 = 0;
	public int m_i컴파산기록 = 0;
	public int m_i유저파산기록 = 0;
	public int m_i고도리기록 = 0;
	public int m_i홍단기록 = 0;
	public int m_i청단기록 = 0;
	public int m_i초단기록 = 0;
	public int m_i쪽기록 = 0;
	public int m_i따닥기록 = 0;
	public int m_i자뻑기록 = 0;
	public int m_i싹쓸기록 = 0;
	public int m_i뻑기록 = 0;
	public int m_i고기록 = 0;
	public int m_i스톱기록 = 0;
	public int m_i광박기록 = 0;
	public int m_i고박기록 = 0;
	public int m_i멍박기록 = 0;
	public int m_i피박기록 = 0;
	public int m_i총통기록 = 0;
	public int m_i나가리기록 = 0;

	public int m_i배경화면 = 1;
	public boolean m_b캐릭터남 = true;
	public boolean m_b구글로그인 = true;
	public boolean m_b리더보드보기 = false;
	public boolean m_b클라우드세이브로드 = false;
	public boolean m_b리뷰팝업 = false;

	/**
	 * Each revival counted here raises that level's starting money by half and its difficulty odds
	 * by ten points.
	 */
	public int m_a부활횟수[] = new int[최대레벨]; // 0 = 놀부, 1 = 팥쥐....
	/**
	 * After loading, -1 means the level was never opened, 0 means it is open, and a positive value
	 * is the epoch-millisecond time after which fn_부활체크 revives it.
	 */
	public long m_a대전체크[] = new long[최대레벨];
	/**
	 * Set true when fn_부활체크 revives the level and false when fn_다음레벨오픈 records its defeat.
	 */
	public boolean m_a부활여부[] = new boolean[최대레벨];
	/**
	 * fn_다음레벨오픈 sets this to the newly opened level, or to -1 when it opens none.
	 */
	public int m_i대전레벨 = 0;

	public int m_i광고노출빈도 = 1;
	public int m_i광고카운트 = 1;
	
	private G()
	{

	}

	/**
	 * The instance is built on first use and shared by every later call.
	 */
	public static G GetInstance()
	{
		if( m_instance == null )
		{
			m_instance = new G();
		}
		return m_instance;
	}

	/**
	 * Call this once only; afterwards the three manager fields are null, and any later use of them
	 * would throw.
	 */
	public void Destroy()
	{
		m_팝업매니저.Destroy();
		m_팝업매니저 = null;

		m_액션매니저.Destroy();
		m_액션매니저 = null;

		m_이펙트매니저.Destroy();
		m_이펙트매니저 = null;
	}

	/**
	 * A non-null buff is a save image from outside and goes through the freshness check; null
	 * reads the local "set.pref".
	 */
	public void fn_세이브파일로드(byte[] buff)
	{
		boolean is_cloud = false;
		TextPref_UTF8 textPref = null;
		if( buff != null )
		{
			is_cloud = true;
			m_b클라우드세이브로드 = true;
			textPref = new TextPref_UTF8( buff );
		}
		else
		{
			textPref = new TextPref_UTF8( "set.pref" );
			// Setting this flag is what later lets fn_세이브파일저장 write instead of loading.
			AceHelper.m_bLoadSaveFile = true;
		}

		if( textPref != null )
		{
			textPref.Ready();

			if( is_cloud == true ) // 클라우드가 최신인지 판단
			{
				int v = textPref.ReadInt("m_i게임수기록", 0);
				// Equal game counts also keep the local data, so the outside image replaces it
				// only when its count is strictly higher.
				if( v <= m_i게임수기록 )	// 로컬이 더 최신
				{
					textPref.EndReady();
					return;
				}
				else						// 클라우드가 최신
				{
					// The outside image is loaded without its UID and in-progress flag, and the
					// in-progress flag is then forced to false so no half-finished hand resumes.
					fn_데이터로드(textPref, true);
					ToastMessage.Show("구글 계정에 저장된 데이터와 동기화하였소.");
					m_b게임진행중 = false;
				}
			}
			else
			{
				fn_데이터로드(textPref, false);
			}

			textPref.EndReady();
		}
	}

	/**
	 * Copies every saved key into AceHelper and this instance, using the second argument of each
	 * Read call as the fallback; is_cloud skips the keys that belong to this device only.
	 */
	private void fn_데이터로드(TextPref_UTF8 textPref, boolean is_cloud)
	{
		// The UID and the in-progress flag come only from local data, so an outside image never
		// replaces this device's identity.
		if( is_cloud == false )
		{
			AceHelper.m_sUID = textPref.ReadString("m_sUID", null);
			if( AceHelper.m_sUID == null )
			{
				// A new UID is made only when none is stored, for example on a first run.
				AceHelper.m_sUID = S.U.GetUUID();
			}
			m_b게임진행중 = textPref.ReadBoolean("m_b게임진행중", false);
		}

		AceHelper.m_iSaveVer = textPref.ReadInt("m_iSaveVer", 0);
		AceHelper.m_bMessageAlarm = textPref.ReadBoolean("m_bMessageAlarm", true);

		AceHelper.m_bSound = textPref.ReadBoolean("m_bSound", true);
		AceHelper.m_bBGM = textPref.ReadBoolean("m_bBGM", true);
		AceHelper.m_bVibrate = textPref.ReadBoolean("m_bVibrate", true);
		AceHelper.m_bReview = textPref.ReadBoolean("m_bReview", false);
		AceHelper.m_iGameSpeed = textPref.ReadInt("m_iGameSpeed", 3);

		/// 게임관련
		m_i컴레벨 = textPref.ReadInt("m_i컴레벨", 0);
		m_i유저레벨 = textPref.ReadInt("m_i유저레벨", 0);
		m_i현재게임선 = textPref.ReadInt("m_i현재게임선", 1);
		m_i나가리횟수 = textPref.ReadInt("m_i나가리횟수", 0);
		m_i이전승리자 = textPref.ReadInt("m_i이전승리자", 0);
		m_i점당판돈               					= textPref.ReadInt("m_i점당판돈", 100);

		/// 금액관련
		m_bi유저머니 = new BigInteger(textPref.ReadString("m_bi유저머니", 머니초기값));
		m_bi유저복구머니 = new BigInteger(textPref.ReadString("m_bi유저복구머니", "0"));
		m_bi컴복구머니 = new BigInteger(textPref.ReadString("m_bi컴복구머니", "0"));

		/// 게임 정보
		m_i오늘의게임_날짜 = textPref.ReadInt("m_i오늘의게임_날짜", 0);
		m_i오늘승리기록 = textPref.ReadInt("m_i오늘승리기록", 0);
		m_i오늘패배기록 = textPref.ReadInt("m_i오늘패배기록", 0);
		m_i게임수기록 = textPref.ReadInt("m_i게임수기록", 0);
		m_i승리기록 = textPref.ReadInt("m_i승리기록", 0);
		m_i패배기록 = textPref.ReadInt("m_i패배기록", 0);
		m_bi딴돈누적기록 = new BigInteger(textPref.ReadString("m_bi딴돈누적기록", "0"));
		m_bi잃은돈누적기록 = new BigInteger(textPref.ReadString("m_bi잃은돈누적기록", "0"));
		m_l최고대박기록 = textPref.ReadLong("m_l최고대박기록", 0);
		m_l최고점수 = textPref.ReadLong("m_l최고점수", 0);
		m_i최다연승기록 = textPref.ReadInt("m_i최다연승기록", 0);
		m_i연패기록 = textPref.ReadInt("m_i연패기록", 0);
		m_i연승기록 = textPref.ReadInt("m_i연승기록", 0);
		m_i컴파산기록 = textPref.ReadInt("m_i컴파산기록", 0);
		m_i유저파산기록 = textPref.ReadInt("m_i유저파산기록", 0);
		m_i고도리기록 = textPref.ReadInt("m_i고도리기록", 0);
		m_i홍단기록 = textPref.ReadInt("m_i홍단기록", 0);
		m_i청단기록 = textPref.ReadInt("m_i청단기록", 0);
		m_i초단기록 = textPref.ReadInt("m_i초단기록", 0);
		m_i쪽기록 = textPref.ReadInt("m_i쪽기록", 0);
		m_i따닥기록 = textPref.ReadInt("m_i따닥기록", 0);
		m_i자뻑기록 = textPref.ReadInt("m_i자뻑기록", 0);
		m_i싹쓸기록 = textPref.ReadInt("m_i싹쓸기록", 0);
		m_i뻑기록 = textPref.ReadInt("m_i뻑기록", 0);
		m_i고기록 = textPref.ReadInt("m_i고기록", 0);
		m_i스톱기록 = textPref.ReadInt("m_i스톱기록", 0);
		m_i광박기록 = textPref.ReadInt("m_i광박기록", 0);
		m_i고박기록 = textPref.ReadInt("m_i고박기록", 0);
		m_i멍박기록 = textPref.ReadInt("m_i멍박기록", 0);
		m_i피박기록 = textPref.ReadInt("m_i피박기록", 0);
		m_i총통기록 = textPref.ReadInt("m_i총통기록", 0);
		m_i나가리기록 = textPref.ReadInt("m_i나가리기록", 0);

		m_i배경화면 = textPref.ReadInt("m_i배경화면", 1);
		m_b캐릭터남 = textPref.ReadBoolean("m_b캐릭터남", true);
		m_i대전레벨 = textPref.ReadInt("m_i대전레벨", 0);
		m_b구글로그인 = textPref.ReadBoolean("m_b구글로그인", false);

		/// 배열 정보
		for( int i = 0; i < m_arr컴머니.length; ++i )
		{
			// Balances are stored as decimal strings because they can reach 24 digits, beyond the
			// range of long.
			m_arr컴머니[i] = new BigInteger(textPref.ReadString("컴머니" + i, "0"));
		}

		for( int i = 0; i < m_a부활횟수.length; ++i )
		{
			m_a부활횟수[i] = textPref.ReadInt("부활횟수" + i, 0);
		}

		for( int i = 0; i < m_a대전체크.length; ++i )
		{
			// The fallback of -1 marks a never-opened level, which fn_부활체크 and fn_다음레벨오픈 test for
			// before opening it.
			m_a대전체크[i] = textPref.ReadLong("대전체크" + i, -1);
		}

		for( int i = 0; i < m_a부활여부.length; ++i )
		{
			m_a부활여부[i] = textPref.ReadBoolean("부활여부" + i, false);
		}

	}

	public void fn_세이브파일저장()
	{
		// This keeps a save that comes before any load from overwriting the file with default
		// values.
		if( AceHelper.m_bLoadSaveFile == false ) // 세이브파일 로드가 완료되지 않았으면 로드만 함
		{
			fn_세이브파일로드(null);
		}
		else // 정상이면 바로 쓰기
		{
			TextPref_UTF8 textPref = new TextPref_UTF8("set.pref");
			if( textPref != null )
			{
				textPref.ReadyWrite();

				textPref.WriteString("m_sUID", AceHelper.m_sUID);
				// A fixed version number is written whatever value m_iSaveVer holds.
				textPref.WriteInt("m_iSaveVer", 111);
				textPref.WriteBoolean("m_bMessageAlarm", AceHelper.m_bMessageAlarm);

				textPref.WriteBoolean("m_bSound", AceHelper.m_bSound);
				textPref.WriteBoolean("m_bBGM", AceHelper.m_bBGM);
				textPref.WriteBoolean("m_bVibrate", AceHelper.m_bVibrate);
				textPref.WriteBoolean("m_bReview", AceHelper.m_bReview);

				textPref.WriteInt("m_iGameSpeed", AceHelper.m_iGameSpeed);

				textPref.WriteInt("m_i컴레벨", m_i컴레벨);
				textPref.WriteInt("m_i유저레벨", m_i유저레벨);
				textPref.WriteInt("m_i현재게임선", m_i현재게임선);
				textPref.WriteInt("m_i나가리횟수", m_i나가리횟수);
				textPref.WriteInt("m_i이전승리자", m_i이전승리자);

				textPref.WriteInt("m_i점당판돈", m_i점당판돈);

				textPref.WriteBoolean("m_b게임진행중", m_b게임진행중);
				textPref.WriteString("m_bi유저머니", m_bi유저머니.toString());
				textPref.WriteString("m_bi유저복구머니", m_bi유저복구머니.toString());
				textPref.WriteString("m_bi컴복구머니", m_bi컴복구머니.toString());

				textPref.WriteInt("m_i오늘의게임_날짜", m_i오늘의게임_날짜);
				textPref.WriteInt("m_i오늘승리기록", m_i오늘승리기록);
				textPref.WriteInt("m_i오늘패배기록", m_i오늘패배기록);
				textPref.WriteInt("m_i게임수기록", m_i게임수기록);
				textPref.WriteInt("m_i승리기록", m_i승리기록);
				textPref.WriteInt("m_i패배기록", m_i패배기록);
				textPref.WriteString("m_bi딴돈누적기록", m_bi딴돈누적기록.toString());
				textPref.WriteString("m_bi잃은돈누적기록", m_bi잃은돈누적기록.toString());
				textPref.WriteLong("m_l최고대박기록", m_l최고대박기록);
				textPref.WriteLong("m_l최고점수", m_l최고점수);
				textPref.WriteInt("m_i최다연승기록", m_i최다연승기록);
				textPref.WriteInt("m_i연패기록", m_i연패기록);
				textPref.WriteInt("m_i연승기록", m_i연승기록);
				textPref.WriteInt("m_i컴파산기록", m_i컴파산기록);
				textPref.WriteInt("m_i유저파산기록", m_i유저파산기록);
				textPref.WriteInt("m_i고도리기록", m_i고도리기록);
				textPref.WriteInt("m_i홍단기록", m_i홍단기록);
				textPref.WriteInt("m_i청단기록", m_i청단기록);
				textPref.WriteInt("m_i초단기록", m_i초단기록);
				textPref.WriteInt("m_i쪽기록", m_i쪽기록);
				textPref.WriteInt("m_i따닥기록", m_i따닥기록);
				textPref.WriteInt("m_i자뻑기록", m_i자뻑기록);
				textPref.WriteInt("m_i싹쓸기록", m_i싹쓸기록);
				textPref.WriteInt("m_i뻑기록", m_i뻑기록);
				textPref.WriteInt("m_i고기록", m_i고기록);
				textPref.WriteInt("m_i스톱기록", m_i스톱기록);
				textPref.WriteInt("m_i광박기록", m_i광박기록);
				textPref.WriteInt("m_i고박기록", m_i고박기록);
				textPref.WriteInt("m_i멍박기록", m_i멍박기록);
				textPref.WriteInt("m_i피박기록", m_i피박기록);
				textPref.WriteInt("m_i총통기록", m_i총통기록);
				textPref.WriteInt("m_i나가리기록", m_i나가리기록);

				textPref.WriteInt("m_i배경화면", m_i배경화면);
				textPref.WriteBoolean("m_b캐릭터남", m_b캐릭터남);
				textPref.WriteInt("m_i대전레벨", m_i대전레벨);
				textPref.WriteBoolean("m_b구글로그인", m_b구글로그인);

				/// 배열 정보
				for( int i = 0; i < m_arr컴머니.length; ++i )
				{
					textPref.WriteString("컴머니" + i, m_arr컴머니[i].toString());
				}

				for( int i = 0; i < m_a부활횟수.length; ++i )
				{
					textPref.WriteLong("부활횟수" + i, m_a부활횟수[i]);
				}

				for( int i = 0; i < m_a대전체크.length; ++i )
				{
					textPref.WriteLong("대전체크" + i, m_a대전체크[i]);
				}

				for( int i = 0; i < m_a부활여부.length; ++i )
				{
					textPref.WriteBoolean("부활여부" + i, m_a부활여부[i]);
				}

				// The byte image is taken before CommitWrite and is passed on only when it is not
				// null.
				byte[] buff = textPref.GetBytes();
				textPref.CommitWrite();

				if( buff != null )
				{
					S.MainActivity.SavedGamesSave(buff);
				}
			}
		}
	}

	/**
	 * Returns a new BigInteger made from the decimal string, so callers never hold the field's
	 * object.
	 */
	public BigInteger fn_Get유저머니()
	{
		return new BigInteger(m_bi유저머니.toString());
	}

	public void fn_Add유저머니(BigInteger biMoney)
	{
		if( m_b호구게임 == true )
		{
			return;
		}

		// The add runs only while the balance is below the cap, and the sum is clamped; for
		// example a balance 10 below the cap plus 50 ends exactly at the cap.
		if( m_bi유저머니.compareTo(m_bi머니최대값) < 0 )
		{
			m_bi유저머니 = m_bi유저머니.add(biMoney);
			if( m_bi유저머니.compareTo(m_bi머니최대값) == 1 )
			{
				m_bi유저머니 = new BigInteger(머니최대값);
			}
		}
	}

	/**
	 * Skipped when the balance is already zero; otherwise clamped, so 300 minus 500 leaves 0.
	 */
	public void fn_Del유저머니(BigInteger biMoney)
	{
		if( m_b호구게임 == true )
		{
			return;
		}

		if( m_bi유저머니.compareTo(BigInteger.ZERO) > 0 )
		{
			m_bi유저머니 = m_bi유저머니.subtract(biMoney);
			if( m_bi유저머니.compareTo(BigInteger.ZERO) == -1 )
			{
				m_bi유저머니 = BigInteger.ZERO;
			}
		}
	}

	/**
	 * Moves the user's winnings from the current opponent and returns the amount actually moved;
	 * in a 호구 game nothing moves and the request comes back unchanged.
	 */
	public BigInteger fn_Add유저승리머니(BigInteger biMoney)
	{
		if( m_b호구게임 == true )
		{
			return biMoney;
		}

		// Limits the win to the opponent's balance: with 2000 left and a 3000 request, 2000 moves
		// and 2000 is returned.
		if( biMoney.compareTo(m_arr컴머니[m_i컴레벨]) == 1 )
		{
			biMoney = m_arr컴머니[m_i컴레벨];
		}

		fn_Add유저머니(biMoney);
		fn_Del컴머니(biMoney);

		return biMoney;
	}

	/**
	 * A balance of zero or less counts as bankrupt.
	 */
	public boolean fn_유저파산체크()
	{
		return m_bi유저머니.compareTo(BigInteger.ZERO) <= 0;
	}

	public BigInteger fn_Get컴머니()
	{
		return new BigInteger(m_arr컴머니[m_i컴레벨].toString());
	}

	/**
	 * Stores the given object as the current level's balance.
	 */
	public void fn_Set컴머니(BigInteger money)
	{
		m_arr컴머니[m_i컴레벨] = money;
	}

	/**
	 * Same clamping rule as fn_Add유저머니, applied to the current level's balance.
	 */
	public void fn_Add컴머니(BigInteger biMoney)
	{
		if( m_arr컴머니[m_i컴레벨].compareTo(m_bi머니최대값) < 0 )
		{
			m_arr컴머니[m_i컴레벨] = m_arr컴머니[m_i컴레벨].add(biMoney);
			if( m_arr컴머니[m_i컴레벨].compareTo(m_bi머니최대값) == 1 )
			{
				m_arr컴머니[m_i컴레벨] = new BigInteger(머니최대값);
			}
		}
	}

	public void fn_Del컴머니(BigInteger biMoney)
	{
		if( m_arr컴머니[m_i컴레벨].compareTo(BigInteger.ZERO) > 0 )
		{
			m_arr컴머니[m_i컴레벨] = m_arr컴머니[m_i컴레벨].subtract(biMoney);
			if( m_arr컴머니[m_i컴레벨].compareTo(BigInteger.ZERO) == -1 )
			{
				m_arr컴머니[m_i컴레벨] = BigInteger.ZERO;
			}
		}
	}

	/**
	 * Limits the request to the user's balance before crediting the computer and debiting the
	 * user, then returns the amount used.
	 */
	public BigInteger fn_Add컴승리머니(BigInteger biMoney)
	{
		if( biMoney.compareTo(m_bi유저머니) == 1 )
		{
			biMoney = m_bi유저머니;
		}

		fn_Add컴머니(biMoney);
		fn_Del유저머니(biMoney);

		return biMoney;
	}

	public boolean fn_컴파산체크()
	{
		return m_arr컴머니[m_i컴레벨].compareTo(BigInteger.ZERO) <= 0;
	}

	/**
	 * Spells an amount in Korean units of 10^4 (만), 10^8 (억), 10^12 (조), 10^16 (경) and 10^20 (해),
	 * showing the top group and the next four digits.
	 */
	public String fn_머니스트링(BigInteger biMoney)
	{
		String strMoney;
		String strBiMoney = biMoney.toString();
		int length = strBiMoney.length();
		int mod;
		int num1 = 0, num2 = 0;

		// 4자리 끊어서 나머지가 나와야 할 구간
		mod = length % 4;
		// mod is the size of the leading group, from 1 to 4 digits; a length that divides evenly
		// by 4 gets a full group of 4.
		if( length > 4 )
		{
			if( mod == 0 )
			{
				mod = 4; // 앞 구간은 1~4
			}
			// For "12345678" mod is 4, num1 is 1234 and num2 is 5678, which gives "1234만 5678냥";
			// for "1234567890123" num1 is 1 and num2 is 2345, which gives "1조 2345억냥".
			num1 = Integer.parseInt(strBiMoney.substring(0, mod));
			num2 = Integer.parseInt(strBiMoney.substring(mod, mod + 4)); // 무조건 4이지만 최대 9999라서 parseInt해도 얼마 안됨
		}

		// Up to four digits are printed as they are, so 9999 becomes "9999냥".
		if( length < 5 )
		{
			strMoney = strBiMoney + "냥";
		}
		else if( length < 9 )
		{
			// A zero next group is left out, so 100000000 prints as "1억냥" rather than "1억 0만냥".
			if( num2 > 0 )
			{
				strMoney = String.format("%d만 %d냥", num1, num2);
			}
			else
			{
				strMoney = String.format("%d만냥", num1);
			}
		}
		else if( length < 13 )
		{
			if( num2 > 0 )
			{
				strMoney = String.format("%d억 %d만냥", num1, num2);
			}
			else
			{
				strMoney = String.format("%d억냥", num1);
			}
		}
		else if( length < 17 )
		{
			if( num2 > 0 )
			{
				strMoney = String.format("%d조 %d억냥", num1, num2);
			}
			else
			{
				strMoney = String.format("%d조냥", num1);
			}
		}
		else if( length < 21 )
		{
			if( num2 > 0 )
			{
				strMoney = String.format("%d경 %d조냥", num1, num2);
			}
			else
			{
				strMoney = String.format("%d경냥", num1);
			}
		}
		else if( length < 25 )
		{
			if( num2 > 0 )
			{
				strMoney = String.format("%d해 %d경냥", num1, num2);
			}
			else
			{
				strMoney = String.format("%d해냥", num1);
			}
		}
		else
		{
			// Only more than 24 digits reach here, which the clamped balances never exceed.
			strMoney = "9999해 9999경냥";
		}
		return strMoney;
	}

	public String fn_유저머니스트링()
	{
		return fn_머니스트링(m_bi유저머니);
	}

	public String fn_컴머니스트링()
	{
		return fn_머니스트링(m_arr컴머니[m_i컴레벨]);
	}

	/**
	 * Reads any level's balance directly, not only the current one.
	 */
	public String fn_컴머니스트링(int 레벨)
	{
		return fn_머니스트링(m_arr컴머니[레벨]);
	}

	public String fn_판돈스트링()
	{
		return fn_머니스트링(BigInteger.valueOf(m_i점당판돈));
	}

	public String fn_유저복구머니스트링()
	{
		return fn_머니스트링(m_bi유저복구머니);
	}

	/**
	 * Fills the three result fields from the winner's GameManager: the score is multiplied by the
	 * multiplier, and the money is the stake times that product, or the loser's whole balance in
	 * all-in mode.
	 */
	public void fn_게임결과계산()
	{
		if( m_i현재승리자 == 1 )
		{
			if( m_b총통 == true )
			{
				// 총통 replaces whatever score the hand produced with 7.
				m_유저게임매니저.m_iScore = 7;
			}

			// Three 뻑 on turn count 3 score 21, and on any other turn count 7; these checks run
			// after the 총통 line, so they override it.
			if( m_b쓰리뻑 == true && m_유저게임매니저.m_iTurnCount == 3 )
			{
				m_유저게임매니저.m_iScore = 21;
			}
			else if( m_b쓰리뻑 == true )
			{
				m_유저게임매니저.m_iScore = 7;
			}

			m_bi게임결과배수 = BigInteger.valueOf(m_유저게임매니저.m_lScale);
			m_bi게임결과점수 = BigInteger.valueOf(m_유저게임매니저.m_iScore);
			// With 점당판돈 500, score 3 and multiplier 2, the result score is 6 and the money is
			// 3000.
			m_bi게임결과점수 = m_bi게임결과점수.multiply(m_bi게임결과배수);

			// The best-score record is only updated when the user wins.
			if( m_bi게임결과점수.longValue() > m_l최고점수 )
			{
				m_l최고점수 = m_bi게임결과점수.longValue();
			}

			if( m_b올인모드 == true )
			{
				// All-in takes the opponent's entire balance, whatever the score.
				m_bi게임결과획득머니 = fn_Get컴머니();
			}
			else
			{
				m_bi게임결과획득머니 = BigInteger.valueOf(m_i점당판돈);
				m_bi게임결과획득머니 = m_bi게임결과획득머니.multiply(m_bi게임결과점수);
			}
		}
		else if( m_i현재승리자 == 0 )
		{
			if( m_b총통 == true )
			{
				m_컴게임매니저.m_iScore = 7;
			}

			if( m_b쓰리뻑 == true && m_컴게임매니저.m_iTurnCount == 3 )
			{
				m_컴게임매니저.m_iScore = 21;
			}
			else if( m_b쓰리뻑 == true )
			{
				m_컴게임매니저.m_iScore = 7;
			}

			m_bi게임결과배수 = BigInteger.valueOf(m_컴게임매니저.m_lScale);
			m_bi게임결과점수 = BigInteger.valueOf(m_컴게임매니저.m_iScore);
			m_bi게임결과점수 = m_bi게임결과점수.multiply(m_bi게임결과배수);

			if( m_b올인모드 == true )
			{
				m_bi게임결과획득머니 = fn_Get유저머니();
			}
			else
			{
				m_bi게임결과획득머니 = BigInteger.valueOf(m_i점당판돈);
				m_bi게임결과획득머니 = m_bi게임결과획득머니.multiply(m_bi게임결과점수);
			}
		}
		else
		{
			// A draw yields multiplier 1, score 0 and no money.
			m_bi게임결과배수 = BigInteger.ONE;
			m_bi게임결과점수 = BigInteger.ZERO;
			m_bi게임결과획득머니 = BigInteger.ZERO;
		}
	}

	/**
	 * Snapshots both current balances so fn_복구머니지급 can put them back; calling 지급 without a
	 * snapshot restores the loaded or zero values.
	 */
	public void fn_복구머니기록()
	{
		m_bi유저복구머니 = new BigInteger(m_bi유저머니.toString());
		m_bi컴복구머니 = new BigInteger(m_arr컴머니[m_i컴레벨].toString());
	}

	public void fn_복구머니지급()
	{
		m_bi유저머니 = new BigInteger(m_bi유저복구머니.toString());
		m_arr컴머니[m_i컴레벨] = new BigInteger(m_bi컴복구머니.toString());
	}

	/**
	 * Updates only the first player and the previous winner, and leaves every statistic untouched.
	 */
	public void fn_밀기게임결과기록()
	{
		if( m_i현재승리자 != 9 )
		{
			m_i현재게임선 = m_i현재승리자;
		}
		m_i이전승리자 = m_i현재승리자;
	}

	/**
	 * Nothing is recorded in a 호구 game, not even who plays first next.
	 */
	public void fn_게임결과기록()
	{
		if( m_b호구게임 == true )
		{
			return;
		}

		/// 선,후 턴 결정
		if( m_i현재승리자 != 9 )
		{
			m_i현재게임선 = m_i현재승리자;
		}

		// The daily counters are reset before the increments below, so the first game of a new day
		// counts toward that day.
		fn_오늘의게임수_체크();

		m_i게임수기록++;
		if( m_i현재승리자 == 1 )
		{
			m_i승리기록++;
			m_i오늘승리기록++;
			m_i연승기록++;
			m_i연패기록 = 0;

			if( m_i연승기록 > m_i최다연승기록 )
			{
				m_i최다연승기록 = m_i연승기록;
			}
		}
		else if( m_i현재승리자 == 0 )
		{
			m_i패배기록++;
			m_i오늘패배기록++;
			m_i연패기록++;
			m_i연승기록 = 0;

			// Defeat penalties are counted from the computer manager's flags only when the user
			// loses.
			if( m_컴게임매니저.m_bGwangBak == true )
			{
				m_i광박기록++;
			}

			if( m_컴게임매니저.m_bGoBak == true )
			{
				m_i고박기록++;
			}

			if( m_컴게임매니저.m_bMguri == true )
			{
				m_i멍박기록++;
			}

			if( m_컴게임매니저.m_bPeeBak == true )
			{
				m_i피박기록++;
			}
		}

		m_i이전승리자 = m_i현재승리자;
	}

	/**
	 * Each item kind has the same four methods: has (count above zero), count, add (no upper
	 * limit, any sign) and use (one less, never below zero).
	 */
	public boolean fn_밀기템보유()
	{
		return m_i밀기템개수 > 0;
	}

	public int fn_밀기템개수()
	{
		return m_i밀기템개수;
	}

	public void fn_밀기템추가(int num)
	{
		m_i밀기템개수 += num;
	}

	public void fn_밀기템사용()
	{
		if( m_i밀기템개수 > 0 )
		{
			m_i밀기템개수--;
		}
	}

	public boolean fn_보너스피템보유()
	{
		return m_i보너스피템개수 > 0;
	}

	public int fn_보너스피템개수()
	{
		return m_i보너스피템개수;
	}

	public void fn_보너스피템추가(int num)
	{
		m_i보너스피템개수 += num;
	}

	public void fn_보너스피템사용()
	{
		if( m_i보너스피템개수 > 0 )
		{
			m_i보너스피템개수--;
		}
	}

	public boolean fn_홍단템보유()
	{
		return m_i홍단템개수 > 0;
	}

	public int fn_홍단템개수()
	{
		return m_i홍단템개수;
	}

	public void fn_홍단템추가(int num)
	{
		m_i홍단템개수 += num;
	}

	public void fn_홍단템사용()
	{
		if( m_i홍단템개수 > 0 )
		{
			m_i홍단템개수--;
		}
	}

	public boolean fn_청단템보유()
	{
		return m_i청단템개수 > 0;
	}

	public int fn_청단템개수()
	{
		return m_i청단템개수;
	}

	public void fn_청단템추가(int num)
	{
		m_i청단템개수 += num;
	}

	public void fn_청단템사용()
	{
		if( m_i청단템개수 > 0 )
		{
			m_i청단템개수--;
		}
	}

	public boolean fn_초단템보유()
	{
		return m_i초단템개수 > 0;
	}

	public int fn_초단템개수()
	{
		return m_i초단템개수;
	}

	public void fn_초단템추가(int num)
	{
		m_i초단템개수 += num;
	}

	public void fn_초단템사용()
	{
		if( m_i초단템개수 > 0 )
		{
			m_i초단템개수--;
		}
	}

	public boolean fn_고도리템보유()
	{
		return m_i고도리템개수 > 0;
	}

	public int fn_고도리템개수()
	{
		return m_i고도리템개수;
	}

	public void fn_고도리템추가(int num)
	{
		m_i고도리템개수 += num;
	}

	public void fn_고도리템사용()
	{
		if( m_i고도리템개수 > 0 )
		{
			m_i고도리템개수--;
		}
	}

	public boolean fn_연승템보유()
	{
		return m_i연승템개수 > 0;
	}

	public int fn_연승템개수()
	{
		return m_i연승템개수;
	}

	public void fn_연승템추가(int num)
	{
		m_i연승템개수 += num;
	}

	public void fn_연승템사용()
	{
		if( m_i연승템개수 > 0 )
		{
			m_i연승템개수--;
		}
	}

	public boolean fn_올인템보유()
	{
		return m_i올인템개수 > 0;
	}

	public int fn_올인템개수()
	{
		return m_i올인템개수;
	}

	public void fn_올인템추가(int num)
	{
		m_i올인템개수 += num;
	}

	public void fn_올인템사용()
	{
		if( m_i올인템개수 > 0 )
		{
			m_i올인템개수--;
		}
	}

	public boolean fn_피뺏기템보유()
	{
		return m_i피뺏기템개수 > 0;
	}

	public int fn_피뺏기템개수()
	{
		return m_i피뺏기템개수;
	}

	public void fn_피뺏기템추가(int num)
	{
		m_i피뺏기템개수 += num;
	}

	public void fn_피뺏기템사용()
	{
		if( m_i피뺏기템개수 > 0 )
		{
			m_i피뺏기템개수--;
		}
	}

	public boolean fn_열띠뺏기템보유()
	{
		return m_i열띠뺏기템개수 > 0;
	}

	public int fn_열띠뺏기템개수()
	{
		return m_i열띠뺏기템개수;
	}

	public void fn_열띠뺏기템추가(int num)
	{
		m_i열띠뺏기템개수 += num;
	}

	public void fn_열띠뺏기템사용()
	{
		if( m_i열띠뺏기템개수 > 0 )
		{
			m_i열띠뺏기템개수--;
		}
	}

	public boolean fn_광뺏기템보유()
	{
		return m_i광뺏기템개수 > 0;
	}

	public int fn_광뺏기템개수()
	{
		return m_i광뺏기템개수;
	}

	public void fn_광뺏기템추가(int num)
	{
		m_i광뺏기템개수 += num;
	}

	public void fn_광뺏기템사용()
	{
		if( m_i광뺏기템개수 > 0 )
		{
			m_i광뺏기템개수--;
		}
	}

	public boolean fn_몽땅뺏기템보유()
	{
		return m_i몽땅뺏기템개수 > 0;
	}

	public int fn_몽땅뺏기템개수()
	{
		return m_i몽땅뺏기템개수;
	}

	public void fn_몽땅뺏기템추가(int num)
	{
		m_i몽땅뺏기템개수 += num;
	}

	public void fn_몽땅뺏기템사용()
	{
		if( m_i몽땅뺏기템개수 > 0 )
		{
			m_i몽땅뺏기템개수--;
		}
	}

	public boolean fn_연속기술템보유()
	{
		return m_i연속기술템개수 > 0;
	}

	public int fn_연속기술템개수()
	{
		return m_i연속기술템개수;
	}

	public void fn_연속기술템추가(int num)
	{
		m_i연속기술템개수 += num;
	}

	public void fn_연속기술템사용()
	{
		if( m_i연속기술템개수 > 0 )
		{
			m_i연속기술템개수--;
		}
	}

	public boolean fn_피보호템보유()
	{
		return m_i피보호템개수 > 0;
	}

	public int fn_피보호템개수()
	{
		return m_i피보호템개수;
	}

	public void fn_피보호템추가(int num)
	{
		m_i피보호템개수 += num;
	}

	public void fn_피보호템사용()
	{
		if( m_i피보호템개수 > 0 )
		{
			m_i피보호템개수--;
		}
	}

	/**
	 * These getters return levels that stay at 1.
	 */
	public int fn_홍단템레벨()
	{
		return m_i홍단템레벨;
	}

	public int fn_청단템레벨()
	{
		return m_i청단템레벨;
	}

	public int fn_초단템레벨()
	{
		return m_i초단템레벨;
	}

	public int fn_고도리템레벨()
	{
		return m_i고도리템레벨;
	}

	public int fn_연승템레벨()
	{
		return m_i연승템레벨;
	}

	public int fn_밀기템레벨()
	{
		return m_i밀기템레벨;
	}

	/**
	 * Mini-view mode is always the inverse of the list view, and the slot is redrawn at once, so
	 * m_카드매니저 must already be set.
	 */
	public void fn_유저패보기세팅(boolean value)
	{
		m_b패리스트보기 = value;
		if( m_b패리스트보기 == true )
		{
			m_b유저패미니뷰모드 = false;
		}
		else
		{
			m_b유저패미니뷰모드 = true;
		}
		m_카드매니저.m_UserClosedSlot.ViewChange();
	}

	public void fn_컴패보기세팅(boolean value)
	{
		// value true shows the computer's hand by clearing the hide flag.
		m_b컴패숨기기 = !value;
		m_카드매니저.m_ComClosedSlot.ViewChange();
	}
	
	/**
	 * Replaces the user's balance outright, with an amount based on the highest level that has a
	 * positive 대전체크 value.
	 */
	public void fn_유저머니초기화(boolean bVideoView)
	{
		// 대전체크가 걸린 가장 높은 레벨
		int 레벨 = 0;
		for( int i=0; i < m_a대전체크.length; ++i )
		{
			// The loop keeps the last matching index, so the highest level wins; with only level 3
			// waiting to revive, 레벨 is 3.
			if( m_a대전체크[i] > 0 )
				레벨 = i;
		}
							
		long money;
		// 레벨 3 falls in the second band, which gives 100000.
		if( 레벨 < 2 ) { money = 30000; }
		else if( 레벨 < 5 ) { money = 100000; }
		else if( 레벨 < 8 ) { money = 1000000; }
		else if( 레벨 < 10 ) { money = 10000000; }
		else { money = 100000000; }
		
		if( bVideoView == true )
		{
			// Watching the video multiplies the amount by ten, so 100000 becomes 1000000.
			money *= 10;
		}

		m_bi유저머니 = BigInteger.valueOf(money);
		ToastMessage.Show( String.format("개평 %s을 받았소.\n다시 도전해 보시구려!", fn_머니스트링(BigInteger.valueOf(money))) );
	}

	/**
	 * Repeats the band calculation of fn_유저머니초기화 without changing any state; both must change
	 * together, or the amount shown will differ from the amount paid.
	 */
	public String fn_개평머니스트링(boolean bVideoView)
	{
		// 대전체크가 걸린 가장 높은 레벨
		int 레벨 = 0;
		for( int i=0; i < m_a대전체크.length; ++i )
		{
			if( m_a대전체크[i] > 0 )
				레벨 = i;
		}
							
		long money;
		if( 레벨 < 2 ) { money = 30000; }
		else if( 레벨 < 5 ) { money = 100000; }
		else if( 레벨 < 8 ) { money = 1000000; }
		else if( 레벨 < 10 ) { money = 10000000; }
		else { money = 100000000; }
		
		if( bVideoView == true )
		{
			money *= 10;
		}

		return fn_머니스트링(BigInteger.valueOf(money));
	}

	/**
	 * Sets a level's starting balance from a fixed table, then adds half again for each revival of
	 * that level.
	 */
	public void fn_컴머니초기화(int 레벨)
	{
		BigInteger 머니;

		switch( 레벨 )
		{
		case 0: 머니 = new BigInteger("30000"); break;
		case 1: 머니 = new BigInteger("100000"); break;
		case 2: 머니 = new BigInteger("300000"); break;
		case 3: 머니 = new BigInteger("1000000"); break;
		case 4: 머니 = new BigInteger("3000000"); break;
		case 5: 머니 = new BigInteger("10000000"); break;
		case 6: 머니 = new BigInteger("30000000"); break;
		case 7: 머니 = new BigInteger("100000000"); break;
		case 8: 머니 = new BigInteger("300000000"); break;
		case 9: 머니 = new BigInteger("1000000000"); break;
		case 10: 머니 = new BigInteger("3000000000"); break;
		case 11: 머니 = new BigInteger("10000000000"); break;
		case 12: 머니 = new BigInteger("30000000000"); break;
		case 13: 머니 = new BigInteger("100000000000"); break;
		case 14: 머니 = new BigInteger("300000000000"); break;
		// Level 15, and any higher index, gets the top amount.
		default: 머니 = new BigInteger("1000000000000");
			break;
		}

		// 부활할 때마다 돈 1.5배 ㅋㅋㅋ
		for( int i = 0; i < m_a부활횟수[레벨]; ++i )
		{
			// Integer division keeps this exact for these bases: 30000 becomes 45000 after one
			// revival and 67500 after two.
			머니 = 머니.add(머니.divide(new BigInteger("2")));
		}

		m_arr컴머니[레벨] = 머니;
	}

	/**
	 * Picks 0, 1 or 2 for m_i컴난이도 by comparing one draw from S.U.GetRandom with the percentage
	 * bands 상 and 중 for the current level.
	 */
	public void fn_컴난이도세팅()
	{
		m_i컴난이도 = 0;
		// A 호구 game always stays at 0.
		if( m_b호구게임 == true )
		{
			return;
		}

		int 상 = 0, 중 = 0;

		switch( m_i컴레벨 )
		{
		case 0: 상 = 0; 중 = 0; break;
		case 1: 상 = 0; 중 = 0; break;
		case 2: 상 = 0; 중 = 0; break;
		case 3: 상 = 0; 중 = 0; break;
		case 4: 상 = 0; 중 = 10; break;
		case 5: 상 = 0; 중 = 10; break;
		case 6: 상 = 0; 중 = 10; break;
		case 7: 상 = 0; 중 = 10; break;
		case 8: 상 = 5; 중 = 15; break;
		case 9: 상 = 5; 중 = 15; break;
		case 10: 상 = 5; 중 = 15; break;
		case 11: 상 = 5; 중 = 15; break;
		default: 상 = 10; 중 = 20;
			break;
		}

		// 절망? 10% 이동 ㅋㅋㅋ
		상 += m_a부활횟수[m_i컴레벨] * 10;
		중 += m_a부활횟수[m_i컴레벨] * 10;

		// At level 8 with one revival, 상 is 15 and 중 is 25, so a draw of 15 or less gives 2, 16 to
		// 40 gives 1, and anything higher leaves 0.
		int rnd = S.U.GetRandom(1, 100);
		if( rnd <= 상 )
		{
			m_i컴난이도 = 2;
		}
		else if( rnd <= 상 + 중 )
		{
			m_i컴난이도 = 1;
		}
	}

	public void fn_점당판돈세팅()
	{
		if( m_b호구게임 == true )
		{
			// A zero stake makes every non-all-in result in fn_게임결과계산 worth 0.
			m_i점당판돈 = 0;
		}
		else
		{
			switch( m_i컴레벨 )
			{
			case 0: m_i점당판돈 = 100; break;
			case 1: m_i점당판돈 = 200; break;
			case 2: m_i점당판돈 = 500; break;
			case 3: m_i점당판돈 = 1000; break;
			case 4: m_i점당판돈 = 2000; break;
			case 5: m_i점당판돈 = 5000; break;
			case 6: m_i점당판돈 = 10000; break;
			case 7: m_i점당판돈 = 20000; break;
			case 8: m_i점당판돈 = 50000; break;
			case 9: m_i점당판돈 = 100000; break;
			case 10: m_i점당판돈 = 200000; break;
			case 11: m_i점당판돈 = 500000; break;
			case 12: m_i점당판돈 = 1000000; break;
			case 13: m_i점당판돈 = 2000000; break;
			case 14: m_i점당판돈 = 5000000; break;
			default: m_i점당판돈 = 10000000;
				break;
			}
		}
	}

	/**
	 * Level 15 and any other index outside 0 to 14 get the default name.
	 */
	public String fn_캐릭터이름(int 레벨)
	{
		String 이름;
		switch( 레벨 )
		{
		case 0: 이름 = "놀부"; break;
		case 1: 이름 = "팥쥐"; break;
		case 2: 이름 = "홍길동"; break;
		case 3: 이름 = "심봉사"; break;
		case 4: 이름 = "별주부"; break;
		case 5: 이름 = "성춘향"; break;
		case 6: 이름 = "바보온달"; break;
		case 7: 이름 = "장화홍련"; break;
		case 8: 이름 = "도깨비"; break;
		case 9: 이름 = "변학도"; break;
		case 10: 이름 = "까투리"; break;
		case 11: 이름 = "옹고집"; break;
		case 12: 이름 = "박씨"; break;
		case 13: 이름 = "용왕"; break;
		case 14: 이름 = "옥황상제"; break;
		default: 이름 = "보살님"; break;
		}

		return 이름;
	}

	public void fn_유저레벨업()
	{
		m_i유저레벨++;
	}

	public void fn_오늘의게임수_체크()
	{
		Calendar currentDate = Calendar.getInstance();
		// Calendar.MONTH counts from zero, so 1 is added to get the calendar month.
		int day = currentDate.get(Calendar.YEAR) * 10000 + (currentDate.get(Calendar.MONTH) + 1) * 100 + currentDate.get(Calendar.DAY_OF_MONTH);

		// The whole date is stored and compared as yyyymmdd, so the counters reset on each new day.
		if( m_i오늘의게임_날짜 != day )
		{
			m_i오늘의게임_날짜 = day;
			m_i오늘승리기록 = 0;
			m_i오늘패배기록 = 0;
		}
	}

	/**
	 * Same capped accumulation as fn_Add유저머니, skipped in a 호구 game.
	 */
	public void fn_딴돈기록(BigInteger biMoney)
	{
		if( m_b호구게임 == true )
		{
			return;
		}

		if( m_bi딴돈누적기록.compareTo(m_bi머니최대값) < 0 )
		{
			m_bi딴돈누적기록 = m_bi딴돈누적기록.add(biMoney);
			if( m_bi딴돈누적기록.compareTo(m_bi머니최대값) == 1 )
			{
				m_bi딴돈누적기록 = new BigInteger(머니최대값);
			}
		}
	}

	public void fn_잃은돈기록(BigInteger biMoney)
	{
		if( m_b호구게임 == true )
		{
			return;
		}

		if( m_bi잃은돈누적기록.compareTo(m_bi머니최대값) < 0 )
		{
			m_bi잃은돈누적기록 = m_bi잃은돈누적기록.add(biMoney);
			if( m_bi잃은돈누적기록.compareTo(m_bi머니최대값) == 1 )
			{
				m_bi잃은돈누적기록 = new BigInteger(머니최대값);
			}
		}
	}

	/**
	 * Called when the current opponent is beaten: it schedules that level's revival and opens the
	 * next level if it was never opened.
	 */
	public void fn_다음레벨오픈()
	{
		// Stays -1 unless the next level is opened below.
		m_i대전레벨=-1;

		// 현재 레벨 부활 대기 시간 설정
		if( m_i컴레벨 < 최대레벨 )
		{
			// 1~3일 후 부활
			int rnd = S.U.GetRandom(1, 3);
			// 86400000 is one day in milliseconds, so the level becomes revivable rnd days from
			// now.
			m_a대전체크[m_i컴레벨] = System.currentTimeMillis() + 86400000 * rnd;
			m_a부활여부[m_i컴레벨] = false;
		}

		// 다음레벨 대전 활성화
		if( m_i컴레벨 < 최대레벨-1 && m_a대전체크[m_i컴레벨+1] == -1 )
		{
			// Only a level still at -1 is opened; a level that is already open or waiting to
			// revive keeps its state and balance.
			m_a대전체크[m_i컴레벨+1] = 0;
			fn_컴머니초기화(m_i컴레벨+1);
			m_i대전레벨=m_i컴레벨+1;
		}
	}

	/**
	 * Opens level 0 on the first run, revives every level whose wait time has passed, and returns
	 * how many were revived.
	 */
	public int fn_부활체크()
	{
		int count = 0;
		long time = System.currentTimeMillis();

		if( m_a대전체크[0] == -1 )
		{
			m_a대전체크[0] = 0;
			fn_컴머니초기화(0);
		}

		for( int i = 0; i < m_a대전체크.length; ++i )
		{
			// Only positive values count, so open levels (0) and never-opened levels (-1) are
			// skipped.
			if( m_a대전체크[i] > 0 && time > m_a대전체크[i] )
			{
				m_a대전체크[i] = 0;
				// A revival restores the level's balance, now raised by half for each revival
				// counted.
				m_a부활횟수[i]++;
				m_a부활여부[i] = true;
				fn_컴머니초기화(i);
				count++;
			}
		}

		return count;
	}

	public CCSprite fn_배경이미지()
	{
		// m_i배경화면 1 loads "badak/game_bg1.jpg".
		return CCSprite.sprite(String.format("badak/game_bg%d.jpg", m_i배경화면));
	}
}
