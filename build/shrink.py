#!/usr/bin/env python3
"""Try to bring files back into the build: removes from build/excluded.txt every entry matching one
of the given regexes (or 'all'), then compiles and re-excludes what fails, until clean (fixpoint).
Run in a checkout root (a worktree). Prints how many entries left the list for good.
Usage: shrink.py REGEX [REGEX...]     e.g. shrink.py '^app/core/Foo\\.java$' 'com/velranix/app/data/'"""
import re,subprocess,sys,os
pats=[re.compile(a) for a in sys.argv[1:] if a!='all']
lines=open('build/excluded.txt').read().rstrip('\n').split('\n')
entry=lambda x: x.strip() and not x.startswith('#')
ex=[x for x in lines if entry(x)]
before=set(ex)
tried=lambda x: entry(x) and ('all' in sys.argv[1:] or any(p.search(x) for p in pats))
keep=[x for x in lines if not tried(x)]
open('build/excluded.txt','w').write('\n'.join(keep)+'\n')
tried_set=set(x for x in ex if tried(x))
print('trying',len(tried_set),'files',file=sys.stderr)
subprocess.run([sys.executable,os.path.join(os.path.dirname(os.path.abspath(__file__)),'fixpoint.py')],stdout=subprocess.DEVNULL)
now=open('build/excluded.txt').read().rstrip('\n').split('\n')
after=set(x for x in now if entry(x))
gone=sorted(before-after)
# the list keeps its headings: each entry that still fails goes back where it stood
extra=[x for x in now[len(keep):] if entry(x) and x not in before]
out=[x for x in lines if not (entry(x) and x in gone)]+(['# does not compile yet'] if extra else [])+extra
open('build/excluded.txt','w').write('\n'.join(out)+'\n')
print('now compiling (left the list):',len(gone)); print('\n'.join(gone))
print('still out from those tried:',len(tried_set&after))
